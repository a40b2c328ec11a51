package app.graphql.adapters

import com.apollographql.apollo3.api.evaluate

object ConditionalFragmentAdapter2 : com.apollographql.apollo3.api.Adapter<app.graphql.model.LeaderboardData3> {
    private val names: kotlin.collections.List<kotlin.String> = kotlin.collections.listOf(OptionalItemAdapter2.decodeString(""))

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): app.graphql.model.LeaderboardData3 {
        var __type: kotlin.String? = null
        
        // preselect discriminator(s)
        while (reader.selectName(names) == 0) {
            __type = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        
        if (__type == null) {
            error(OptionalItemAdapter2.decodeString(""))
        }
        reader.rewind()
        
        val includeAll1 = (com.apollographql.apollo3.api.possibleTypes(OptionalItemAdapter2.decodeString("")).evaluate(customScalarAdapters.variables(), __type))
        val leaderboard = if (includeAll1) {NamedOptionalAdapter.fromJson(reader, customScalarAdapters)} else {null}

        return app.graphql.model.LeaderboardData3(typename = __type, leaderboard = leaderboard)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: app.graphql.model.LeaderboardData3) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        if (value.leaderboard != null) NamedOptionalAdapter.toJson(writer, customScalarAdapters, value.leaderboard)
    }
}
