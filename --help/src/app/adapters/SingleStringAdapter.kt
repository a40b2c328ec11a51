package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SingleStringAdapter : Adapter<ConditionalSecond> {
    private val FIELD_NAMES: List<String> = listOf(LeaderboardItem.decodeString(SingleStringAdapter_FIELD_NAME_1))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalSecond {
        var s: String? = null

        while (reader.selectName(FIELD_NAMES) == 0) {
            s = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        return ConditionalSecond(s!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalSecond) {
        writer.name(LeaderboardItem.decodeString(SingleStringAdapter_JSON_FIELD_NAME))
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    const val SIZE = 8
    private const val SingleStringAdapter_FIELD_NAME_1 = ""
    private const val SingleStringAdapter_JSON_FIELD_NAME = ""
}
