package app.graphql.adapters

import app.graphql.model.ProgressSlots
import app.graphql.model.SlotSnapshot2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ListHolderAdapter : Adapter<ProgressSlots> {
    private val FIELD_NAMES = listOf(StringDecoder2.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressSlots {
        var slots: List<SlotSnapshot2>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> slots =
                    StringPayloadAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProgressSlots(ngpProgress_slots = slots!!)
    }

    const val ADAPTER_VERSION: Int = 8

    fun writeListHolder(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProgressSlots,
    ) {
        writer.name(StringDecoder2.decodeString(""))
        StringPayloadAdapter.obj().list().toJson(writer, customScalarAdapters,
            value.ngpProgress_slots)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProgressSlots,
    ) {
        writeListHolder(writer, customScalarAdapters, value)
    }
}
