package app.graphql.adapters

import app.graphql.model.SunsetInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AnyFlagRecordAdapter : Adapter<SunsetInfo> {
  private val FIELD_NAMES: List<String> = listOf(StringDecoder2.decodeString(""),
      StringDecoder2.decodeString(""))

  const val ADAPTER_VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SunsetInfo {
    var sunsetDate: Any? = null
    var displaySunsetWarning: Boolean? = null

    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> sunsetDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> displaySunsetWarning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SunsetInfo(
      sunsetDate = sunsetDate,
      displaySunsetWarning = displaySunsetWarning
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SunsetInfo) {
    writer.name(StringDecoder2.decodeString(""))
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sunsetDate)

    writer.name(StringDecoder2.decodeString(""))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.displaySunsetWarning)
  }
}
