package app.graphql.adapters

import app.adapters.ActionAdapter
import app.graphql.model.LeaderboardPageNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedHolderAdapter : Adapter<LeaderboardPageNode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardPageNode {
        var typenameTypename: String? = null
        loop@ while (true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> typenameTypename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        check (typenameTypename != null) { StringDecoder2.decodeString("") }
        reader.rewind()
        val items = ActionAdapter.fromJson(reader, customScalarAdapters)
        return LeaderboardPageNode(
            typename = typenameTypename,
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            LeaderboardPageNode) {
        writer.name(StringDecoder2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ActionAdapter.toJson(writer, customScalarAdapters, value.items)
    }

    private val FIELD_NAMES: List<String> = listOf(StringDecoder2.decodeString(""))
}
