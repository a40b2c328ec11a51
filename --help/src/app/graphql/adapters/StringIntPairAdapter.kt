package app.graphql.adapters

import app.graphql.model.NodeOne
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringIntPairAdapter : Adapter<NodeOne> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeOne {
        var action: String? = null
        var count: Int? = null
        loop@ while (true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> action = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return NodeOne(
            action = action!!,
            count = count!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            NodeOne) {
        writer.name(StringDecoder2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name(StringDecoder2.decodeString(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }

    private val FIELD_NAMES: List<String> = listOf(StringDecoder2.decodeString(""),
            StringDecoder2.decodeString(""))
}
