package app.graphql.adapters

import app.graphql.model.PayloadObject
import app.graphql.model.SlotSnapshot2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object StringPayloadAdapter : Adapter<SlotSnapshot2> {
  private val FIELD_NAMES: List<String> = listOf(StringDecoder2.decodeString(""),
      StringDecoder2.decodeString(""))

  const val ADAPTER_VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotSnapshot2 {
    var currentSnapshot: PayloadObject? = null
    var slotClientId: String? = null

    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> currentSnapshot =
            SingleValueAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SlotSnapshot2(
      slotClientId = slotClientId!!,
      currentSnapshot = currentSnapshot!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SlotSnapshot2) {
    writer.name(StringDecoder2.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)

    writer.name(StringDecoder2.decodeString(""))
    SingleValueAdapter.obj().toJson(writer, customScalarAdapters, value.currentSnapshot)
  }
}
