package app.graphql.adapters

import app.graphql.model.ConditionalRef
import app.graphql.model.LeaderboardData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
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
                0 -> leaderboard2 = Adapters._nullable(Adapters._obj(ConditionalRefAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LeaderboardData2(
            leaderboard = leaderboard2,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardData2) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        Adapters._nullable(Adapters._obj(ConditionalRefAdapter, true)).toJson(writer, customScalarAdapters, value.leaderboard)
    }
}
