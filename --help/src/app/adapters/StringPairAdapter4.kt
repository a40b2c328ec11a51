package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// object StringPairAdapter4 adapts instances of KeyUrlEntry.
object StringPairAdapter4 : Adapter<KeyUrlEntry> {
    private val NAMES = listOf(LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""))
    const val VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyUrlEntry {
        var f0: String? = null
        var f1: String? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> f0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> f1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return KeyUrlEntry(
                    key = f0,
                    url = f1,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyUrlEntry) {
        writer.name(LeaderboardItem.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name(LeaderboardItem.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
