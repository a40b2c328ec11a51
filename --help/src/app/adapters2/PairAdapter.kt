package app.adapters2

import app.graphql.adapters.ErrorFactory
import app.schema.types.PairInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional

object PairAdapter: Adapter<Any> {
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
    val v = (value as PairInput)
    writer.name(StringLookup.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, v.first)

    writer.name(StringLookup.decode(""))
    StringAdapter.toJson(writer, customScalarAdapters, v.second)

    if (v.optionalText is Optional.Present) {
      writer.name(StringLookup.decode(""))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, v.optionalText)
    }
  }
}
