package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LabeledRangeAdapter : Adapter<StatEntry> {
    private val fieldNames = listOf(
        LeaderboardItem.decodeString(""),
        LeaderboardItem.decodeString(""),
        LeaderboardItem.decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatEntry {
        var statName: String? = null
        var statValue: Int? = null
        var aggregatedValue: Int? = null

        loop@while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> statName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> statValue = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> aggregatedValue = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return StatEntry(
            statDefinitionName = statName!!,
            statValue = statValue!!,
            aggregatedStatValue = aggregatedValue!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatEntry) {
        writer.name(LeaderboardItem.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.statDefinitionName)
        writer.name(LeaderboardItem.decodeString(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.statValue)
        writer.name(LeaderboardItem.decodeString(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatValue)
    }
}
