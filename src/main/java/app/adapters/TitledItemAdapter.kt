/*
 * Reads GameSummaryHolder by first pulling the typename field, then rewinding so PageDataAdapter
 * can parse the same object from its start to get the game summary. toJson writes the typename and
 * then lets PageDataAdapter add its own fields to the same object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TitledItemAdapter : Adapter<GameSummaryHolder> {
    private val FIELD_NAMES: List<String> = listOf(LeaderboardItem.decodeString(TitledItemAdapter_FILTER1_VALUE))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameSummaryHolder {
        var s: String? = null

        while (reader.selectName(FIELD_NAMES) == 0) {
            s = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // A missing typename fails here through error, which throws IllegalStateException with the
        // message from the constant.
        val typename = s ?: error(LeaderboardItem.decodeString(TitledItemAdapter_ARG_3541_VALUE))
        // Without the rewind, PageDataAdapter would resume after the keys already read; the reader
        // must support rewinding.
        reader.rewind()
        return GameSummaryHolder(
            typename,
            PageDataAdapter.fromJson(reader, customScalarAdapters)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameSummaryHolder) {
        writer.name(LeaderboardItem.decodeString(TitledItemAdapter_TO_JSON_VALUE))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PageDataAdapter.toJson(writer, customScalarAdapters, value.gameSummary)
    }

    const val SIZE = 8

    private const val TitledItemAdapter_TO_JSON_VALUE = ""
    private const val TitledItemAdapter_FILTER1_VALUE = ""
    private const val TitledItemAdapter_ARG_3541_VALUE = ""
}
