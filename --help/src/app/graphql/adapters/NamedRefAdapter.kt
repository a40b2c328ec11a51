package app.graphql.adapters

import app.graphql.model.IdPayloadValue
import app.graphql.model.SlotSnapshot3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object NamedRefAdapter : Adapter<SlotSnapshot3 > {
  public const val size: Int = 8

  private val fieldNames: List<String> = listOf<String>(OptionalItemAdapter2.decodeString(""),
      OptionalItemAdapter2.decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotSnapshot3 {
    var slotClientId: String? = null
    var currentSnapshot: IdPayloadValue? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> currentSnapshot = IdWithPayloadAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return SlotSnapshot3(
      slotClientId = slotClientId!!,
      currentSnapshot = currentSnapshot!!
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SlotSnapshot3,
  ) {
    writer.name(OptionalItemAdapter2.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
    writer.name(OptionalItemAdapter2.decodeString(""))
    IdWithPayloadAdapter.obj(true).toJson(writer, customScalarAdapters, value.currentSnapshot)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SlotSnapshot3,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
