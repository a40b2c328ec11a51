package app.graphql.adapters

import app.graphql.model.SlotSnapshot
import app.graphql.model.TypenameSnapshot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PairAdapter : Adapter<SlotSnapshot> {
    private val fieldNames: List<String> = listOf(TimePeekConditionAdapter.decode(""), TimePeekConditionAdapter.decode(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotSnapshot {
        var slotClientId: String? = null
        var currentSnapshot: TypenameSnapshot? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> currentSnapshot = NamedNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SlotSnapshot(slotClientId = slotClientId!!, currentSnapshot = currentSnapshot!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotSnapshot) {
        writer.name(TimePeekConditionAdapter.decode(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
        writer.name(TimePeekConditionAdapter.decode(""))
        NamedNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.currentSnapshot)
    }
}
