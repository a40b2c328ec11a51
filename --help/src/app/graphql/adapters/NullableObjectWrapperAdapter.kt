package app.graphql.adapters

import app.graphql.model.Label
import app.graphql.model.SnapshotHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NullableObjectWrapperAdapter : Adapter<SnapshotHolder> {
    private val FIELD_NAMES = listOf(OptionalItemAdapter2.decodeString(""),)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SnapshotHolder {
        var currentSnapshot: Label? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> currentSnapshot = LabeledPayloadAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SnapshotHolder(currentSnapshot = currentSnapshot)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SnapshotHolder) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        LabeledPayloadAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentSnapshot)
    }
}
