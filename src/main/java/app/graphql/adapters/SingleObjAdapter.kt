package app.graphql.adapters

import app.graphql.model.DeleteSlotData
import app.graphql.model.ProgressDeleteSlot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SingleObjAdapter : Adapter<DeleteSlotData> {
    private val selectionNames: List<String> = kotlin.run { listOf(StringDecoder.decodeString("")) }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSlotData {
        var actions: ProgressDeleteSlot? = null

        while (true) {
            when (reader.selectName(selectionNames)) {
                0 -> actions = Adapters._nullable(Adapters._obj(ItemAdapter, true))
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
        Adapters._nullable(Adapters._obj(ItemAdapter, true)).toJson(writer, customScalarAdapters, value.progressDeleteSlot)
    }
}
