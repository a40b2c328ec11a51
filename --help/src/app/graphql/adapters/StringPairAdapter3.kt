package app.graphql.adapters

import app.graphql.model.SlotSnapshotKey
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringPairAdapter3 : Adapter<SlotSnapshotKey> {
    private val FIELD_NAMES = listOf(
        OptionalItemAdapter2.decodeString(""),
        OptionalItemAdapter2.decodeString(""),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotSnapshotKey {
        var slotClientId: String? = null
        var lastSnapshotId: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastSnapshotId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SlotSnapshotKey(slotClientId = slotClientId!!, lastSnapshotId = lastSnapshotId!!)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotSnapshotKey) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.lastSnapshotId)
    }
}
