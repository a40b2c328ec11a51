package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NullableNamePairAdapter : Adapter<UrlKeyPair2> {
    private val FIELD_NAMES: List<String> = listOf(
        LeaderboardItem.decodeString(NullableNamePairAdapter_FIELD_NAMES_0),
        LeaderboardItem.decodeString(NullableNamePairAdapter_FIELD_NAMES_1)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlKeyPair2 {
        var urlKeyPair2: String? = null
        var key: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> urlKeyPair2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return UrlKeyPair2(urlKeyPair2, key)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlKeyPair2) {
        writer.name(LeaderboardItem.decodeString(NullableNamePairAdapter_JSON_FIELD_NAME_0))
        val stringAdapter = NullableStringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name(LeaderboardItem.decodeString(NullableNamePairAdapter_JSON_FIELD_NAME_1))
        stringAdapter.toJson(writer, customScalarAdapters, value.key)
    }

    const val SIZE = 8
    private const val NullableNamePairAdapter_FIELD_NAMES_0 = ""
    private const val NullableNamePairAdapter_FIELD_NAMES_1 = ""
    private const val NullableNamePairAdapter_JSON_FIELD_NAME_0 = ""
    private const val NullableNamePairAdapter_JSON_FIELD_NAME_1 = ""
}
