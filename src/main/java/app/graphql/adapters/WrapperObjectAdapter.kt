/*
 * Maps a HandleAvailabilityData object holding one optional nested Node to and from JSON, passing
 * the node's contents to NodeAdapter.
 */
package app.graphql.adapters

import app.graphql.model.HandleAvailabilityData
import app.graphql.model.Node
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object WrapperObjectAdapter : Adapter<HandleAvailabilityData> {
    private val RESPONSE_NAMES =
        listOf(
            OptionalItemAdapter2.decodeString(""),
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): HandleAvailabilityData {
        var handleAvailability: Node? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The nested object is read through a buffered obj(true) adapter, and
                    // nullable() turns a JSON null into a null node.
                    handleAvailability =
                        NodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // The parsed node is stored under upiHandleAvailability. It is null if the field was
        // absent or null.
        return HandleAvailabilityData(upiHandleAvailability = handleAvailability)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HandleAvailabilityData,
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        // The field name is always written; a null node is written as JSON null instead of being
        // omitted.
        NodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.upiHandleAvailability)
    }
}
