package app.graphql.adapters

import app.graphql.model.Leaderboard
import app.graphql.model.LeaderboardResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

internal object ItemRefAdapter : Adapter<LeaderboardResult> {
    private val names = listOf(o6.Uhu(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardResult {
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
        // The matching fragment parses the same object again from its start.
        reader.rewind()
        val _leaderboardResult_Leaderboard: Leaderboard? = if (possibleTypes(o6.Uhu("")).evaluate(
                customScalarAdapters.variables(),
                __typename
            )
        ) {
            NullableIntFieldAdapter.fromJson(reader, customScalarAdapters)
        } else null
        return LeaderboardResult(
            __typename = __typename,
            onNGPLeaderboard = _leaderboardResult_Leaderboard,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardResult) {
        writer.name(o6.Uhu(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onNGPLeaderboard != null) {
            NullableIntFieldAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
        }
    }
}
