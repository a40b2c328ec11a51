package app.graphql.adapters

import app.graphql.model.LeaderboardData
import app.graphql.model.NamedEntries
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ConditionalFieldAdapter : Adapter<LeaderboardData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters:
    CustomScalarAdapters): LeaderboardData {
        var typename: String? =  null
        var leaderboard: NamedEntries? =  null
        while (true) {
            when (reader.selectName(selectionNames )) {
                0 -> typename =
                StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        check(typename != null) {
            TimePeekConditionAdapter.decode("")
        }
        reader.rewind()
        if (possibleTypes(TimePeekConditionAdapter.decode("")).evaluate(customScalarAdapters.variables(), typename)) {
            leaderboard =
            NamedOptionalAdapter2.fromJson(reader, customScalarAdapters)
        }
        return LeaderboardData(typename, leaderboard
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters:
    CustomScalarAdapters, value: LeaderboardData) {
        writer.name(TimePeekConditionAdapter.decode("")
          )
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        if (value.leaderboard != null) {
            NamedOptionalAdapter2.toJson(writer, customScalarAdapters, value.leaderboard )
        }
    }

    val defaultCapacity= 8
    private val selectionNames= listOf(TimePeekConditionAdapter.decode(""))
  }
