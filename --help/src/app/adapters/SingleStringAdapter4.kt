package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// object SingleStringAdapter4 adapts instances of UrlHolder.
object SingleStringAdapter4 : Adapter<UrlHolder> {
    private val NAMES = listOf(LeaderboardItem.decodeString(""))
    const val VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlHolder {
        var f0: String? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> f0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return UrlHolder(
                    url = f0,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlHolder) {
        writer.name(LeaderboardItem.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
