package app.graphql.adapters

import app.graphql.model.NodeListHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeListAdapter : Adapter<NodeListHolder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeListHolder {
        var nodesNodes: List<app.graphql.model.SuccessResult?>? = null
        loop@ while (true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> nodesNodes = OptionalBooleanAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
            // Only entered once loopCounter has been set below its initial value; never leaves again
            if (loopCounter <= 6982) {
                while (true) {
                    val current = loopCounter
                    val shifted = current + 26
                    if (shifted != 69) {
                        if (shifted != 179) {
                            if (shifted != 335) {
                                continue
                            }
                            loopCounter = current xor 0x10be xor 0x63a
                        }
                        while (true) {
                            loopCounter = loopCounter shr 25 xor 0x64a
                        }
                    }
                    while (true) {
                        loopCounter = loopCounter % 122 xor 0x7bb
                    }
                }
            }
        }
        return NodeListHolder(
            nodes = nodesNodes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            NodeListHolder) {
        writer.name(StringDecoder2.decodeString(""))
        OptionalBooleanAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }

    @JvmField
    var loopCounter = 6983

    private val FIELD_NAMES: List<String> = listOf(StringDecoder2.decodeString(""))
}
