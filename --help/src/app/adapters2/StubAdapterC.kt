package app.adapters2

import app.graphql.adapters.ErrorFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import util.ValueChecker

object StubAdapterC : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw ErrorFactory.create(reader, StringDecoder.decode(""), customScalarAdapters,
        StringDecoder.decode(""), StringDecoder.decode(""))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Any) {
    ValueChecker.check(value)
    // Writing this type is not supported.
    throw NullPointerException()
  }
}
