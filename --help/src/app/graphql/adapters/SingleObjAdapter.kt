package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.graphql.model.DeleteSlotData
import app.graphql.model.SnapshotBundle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SingleObjAdapter : Adapter<DeleteSlotData> {
    private val selectionNames: List<String> = kotlin.run { listOf(StringDecoder.decodeString("")) }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSlotData {
        var actions: SnapshotBundle? = null

        while (true) {
            when (reader.selectName(selectionNames)) {
                0 -> actions = ItemAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> {
                    return DeleteSlotData(actions)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSlotData) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSlotData) {
        writer.name(StringDecoder.decodeString(""))
        ItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.progressDeleteSlot)
    }
}
