package app.graphql.adapters

import app.graphql.model.NullableStringValue2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object NullableStringValueAdapter2 : Adapter<NullableStringValue2> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NullableStringValue2 {
    var strVal: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> strVal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return NullableStringValue2(
      strVal = strVal,
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NullableStringValue2,
  ) {
    writer.name(StringDecoder2.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.strVal)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NullableStringValue2,
  ) {
    write(writer, customScalarAdapters, value)
  }

  private val NAMES: List<String> = listOf(StringDecoder2.decodeString(""))
}
