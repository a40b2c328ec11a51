package app.graphql.adapters

import app.graphql.model.TestCell
import app.graphql.model.NodeListWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeListWrapperAdapter : Adapter<NodeListWrapper> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeListWrapper {
        var nodesNodes: List<TestCell>? = null
        loop@ while (true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> nodesNodes = IntPairAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return NodeListWrapper(
            allocations = nodesNodes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            NodeListWrapper) {
        writer.name(StringDecoder2.decodeString(""))
        IntPairAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.allocations)
    }

    private val FIELD_NAMES: List<String> = listOf(StringDecoder2.decodeString(""))
}
