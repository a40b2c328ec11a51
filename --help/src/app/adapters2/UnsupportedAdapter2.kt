package app.adapters2

import app.graphql.adapters.ErrorFactory
import util.ValueChecker
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UnsupportedAdapter2: Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw ErrorFactory.create(reader,
        StringLookup.decode(""),
        customScalarAdapters,
        StringLookup.decode(""),
        StringLookup.decode(""))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any
  ) {
    ValueChecker.check(value)

    throw NullPointerException()
  }
}
