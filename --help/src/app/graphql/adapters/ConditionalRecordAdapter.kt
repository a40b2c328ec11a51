package app.graphql.adapters

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

import app.graphql.model.ConditionalRecord
import app.graphql.model.ConditionalValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConditionalRecordAdapter : Adapter<ConditionalRecord> {
  private val FIELD_NAMES: List<String> = listOf(StringDecoder2.decodeString(""))

  const val ADAPTER_VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalRecord {
    var conditionalValue: ConditionalValue? = null
    var __typename: String? = null
    while(reader.selectName(FIELD_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    check(__typename != null) { StringDecoder2.decodeString("") }
    reader.rewind()
    if (possibleTypes(StringDecoder2.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      conditionalValue = OptionalRefAdapter.fromJson(reader, customScalarAdapters)
    }

    return ConditionalRecord(
      __typename = __typename,
      conditionalValue = conditionalValue
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: ConditionalRecord) {
    writer.name(StringDecoder2.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.conditionalValue != null) {
      OptionalRefAdapter.toJson(writer, customScalarAdapters, value.conditionalValue)
    }
  }
}
