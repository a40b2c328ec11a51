package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql.model.ListData
import app.graphql.model.AchievementUnlockResult

object ListDataAdapter : Adapter<ListData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListData {
        var items: List<AchievementUnlockResult>? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            items = MultiConditionalAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        }

        return ListData(items!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListData) {
        writer.name(StringDecoder.decodeString(""))
        MultiConditionalAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }

    private val RESPONSE_NAMES = listOf(
        StringDecoder.decodeString("")
    )

    const val VERSION = 8
}
