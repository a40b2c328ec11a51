/*
 * Converts between the JSON data of CheckAccessMutation and the object, whose only content is a
 * nullable MultiFragmentData under one key. The nested object goes through MultiFragmentAdapter
 * wrapped by obj(true), which buffers it first. The nullable() wrapper maps JSON null to null. A
 * missing key also leaves the field null, so reading never fails on absence, and writing always
 * emits the key.
 */
package app.graphql.adapters

import app.graphql.model.CheckAccessMutation
import app.graphql.model.MultiFragmentData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object WrapperAdapter3: Adapter<CheckAccessMutation> {
    private val selectNames = listOf(
        OptionalItemAdapter2.decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckAccessMutation {
        var checkAccess: MultiFragmentData? = null

        while (true) {
            when (reader.selectName(selectNames)) {
                0 -> checkAccess = MultiFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CheckAccessMutation(
            checkAccess
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckAccessMutation) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        MultiFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCheckAccess)
    }
}
