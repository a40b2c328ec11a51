package app.adapters2

import app.graphql.adapters.ErrorFactory
import app.schema.types.OptionalFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional

public object OptionalFieldsAdapter : Adapter<OptionalFields> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OptionalFields = throw ErrorFactory.create(reader, StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt(""), StringDecoder.decrypt(""))

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OptionalFields,
  ) {
    if(value.firstText is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.firstText)
    }
    if(value.secondText is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.secondText)
    }
    if(value.number is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.number)
    }
  }
}
