package app.graphql.adapters

import app.graphql.model.NullableStringValue
import app.graphql.model.SlotSnapshotKey
import app.graphql.model.SnapshotBundle
import app.graphql.model.SnapshotHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

internal object ItemAdapter : Adapter<SnapshotBundle> {
    private val names = listOf(o6.Uhu(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SnapshotBundle {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (__typename == null) {
            throw IllegalStateException(o6.Uhu("").toString())
        }
        // Each matching fragment parses the same object again from its start.
        reader.rewind()
        val _value_DataClassHydra: SnapshotHolder? = if (possibleTypes(o6.Uhu("")).evaluate(
                customScalarAdapters.variables(),
                __typename
            )
        ) {
            NullableObjectWrapperAdapter.fromJson(reader, customScalarAdapters)
        } else null
        reader.rewind()
        val _value2_DataClassHydra2: SlotSnapshotKey? = if (possibleTypes(o6.Uhu("")).evaluate(
                customScalarAdapters.variables(),
                __typename
            )
        ) {
            StringPairAdapter3.fromJson(reader, customScalarAdapters)
        } else null
        reader.rewind()
        val _snapshotBundle_DataClassHydra3: NullableStringValue? = if (possibleTypes(o6.Uhu("")).evaluate(
                customScalarAdapters.variables(),
                __typename
            )
        ) {
            NullableStringValueAdapter3.fromJson(reader, customScalarAdapters)
        } else null
        return SnapshotBundle(
            __typename = __typename,
            snapshot = _value_DataClassHydra,
            slotKey = _value2_DataClassHydra2,
            data = _snapshotBundle_DataClassHydra3,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SnapshotBundle) {
        writer.name(o6.Uhu(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.snapshot != null) {
            NullableObjectWrapperAdapter.toJson(writer, customScalarAdapters, value.snapshot)
        }
        if (value.slotKey != null) {
            StringPairAdapter3.toJson(writer, customScalarAdapters, value.slotKey)
        }
        if (value.data != null) {
            NullableStringValueAdapter3.toJson(writer, customScalarAdapters, value.data)
        }
    }
}
