package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.graphql.model.ConditionalRef
import app.graphql.model.LeaderboardData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResultWrapperAdapter : Adapter<LeaderboardData2> {
    val DEFAULT_SIZE = 8

    private val RESPONSE_NAMES = listOf(
        OptionalItemAdapter2.decodeString(""),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardData2 {
        var leaderboard2: ConditionalRef? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> leaderboard2 = ConditionalRefAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LeaderboardData2(
            leaderboard = leaderboard2,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardData2) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        ConditionalRefAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.leaderboard)
    }
}
