package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NullableStringPairAdapter : Adapter<CacheEntry> {
    private val FIELD_NAMES = listOf(
        decodeString(""), decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CacheEntry {
        var key: String? = null
        var url: String? = null

        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CacheEntry(
            key = key
            ,
        url = url
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CacheEntry) {
        writer.name(decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

        writer.name(decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    const val FIELD_COUNT = 8
}
