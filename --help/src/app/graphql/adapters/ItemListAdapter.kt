package app.graphql.adapters

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ItemListAdapter : com.apollographql.apollo3.api.Adapter<app.graphql.model.AchievementsMarkReadData> {
    private val names: kotlin.collections.List<kotlin.String> = kotlin.collections.listOf(OptionalItemAdapter2.decodeString(""))

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): app.graphql.model.AchievementsMarkReadData {
        var achievements: kotlin.collections.List<app.graphql.model.MarkAsReadResult>? = null

        while (true) { when (reader.selectName(names)) {
            0 -> achievements = ResultAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
            else -> break
        } }

        return app.graphql.model.AchievementsMarkReadData(
          achievements = achievements!!
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: app.graphql.model.AchievementsMarkReadData) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        ResultAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.achievements)
    }
}
