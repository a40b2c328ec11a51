package app.graphql.adapters

import app.graphql.model.OptionalTextData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object NullableStringValueAdapter : Adapter<OptionalTextData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OptionalTextData {
    var note: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> note = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return OptionalTextData(
      note = note
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OptionalTextData,
  ) {
    writer.name(o6.Uhu(""))
    com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.note)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    o6.Uhu(""),
  )
}
