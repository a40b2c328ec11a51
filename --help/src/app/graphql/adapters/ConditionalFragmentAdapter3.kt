package app.graphql.adapters

import app.graphql.model.ConditionalNodeData
import app.graphql.model.LeaderboardNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ConditionalFragmentAdapter3 : Adapter<LeaderboardNode> {
    private val RESPONSE_NAMES =
        listOf(
            OptionalItemAdapter2.decodeString(""),
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LeaderboardNode {
        var typename: String? = null
        var onNGPLeaderboard: ConditionalNodeData? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (typename == null) {
            throw IllegalStateException(OptionalItemAdapter2.decodeString("").toString())
        }

        reader.rewind()
        if (possibleTypes(OptionalItemAdapter2.decodeString(""))
                .evaluate(customScalarAdapters.variables(), typename)
        ) {
            onNGPLeaderboard = NullableRefAdapter.fromJson(reader, customScalarAdapters)
        }

        return LeaderboardNode(
            typename = typename,
            onNGPLeaderboard = onNGPLeaderboard,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LeaderboardNode,
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        if (value.onNGPLeaderboard != null) {
            NullableRefAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
        }
    }
}
