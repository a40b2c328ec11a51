package app.adapters2

import app.graphql.adapters.ErrorFactory
import app.schema.types.OptionalRecord
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional

public object OptionalRecordAdapter : Adapter<OptionalRecord> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OptionalRecord = throw ErrorFactory.create(reader, StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt(""), StringDecoder.decrypt(""))

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OptionalRecord,
  ) {
    if(value.firstNumber is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.firstNumber)
    }
    if(value.firstText is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.firstText)
    }
    if(value.secondText is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.secondText)
    }
    if(value.secondNumber is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.secondNumber)
    }
    if(value.thirdText is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.thirdText)
    }
    if(value.fourthText is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.fourthText)
    }
    if(value.fifthText is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.fifthText)
    }
    if(value.sixthText is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.sixthText)
    }
  }
}
