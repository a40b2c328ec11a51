package app.adapters2

import app.graphql.adapters.ErrorFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import util.ValueChecker

public object UnsupportedAdapterF : Adapter<Unit> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Unit  {
    throw ErrorFactory.create(reader, StringLookup.decode(""),
        adapters, StringLookup.decode(""),
        StringLookup.decode(""))
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: Unit,
  ) {
    ValueChecker.check(value)
    // Writing this type is not supported
    throw NullPointerException()
  }
}
