package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringAnyPairAdapter : Adapter<KeyValueData> {

    private val FIELD_NAMES: List<String> = listOf(
        LeaderboardItem.decodeString(""),
        LeaderboardItem.decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValueData {
        var value: Any? = null
        var key: String? = null
        do {
            val selectName = reader.selectName(FIELD_NAMES)
            if (selectName != 0) {
                if (selectName != 1) {
                    val result = KeyValueData.toStringSeparator
                    key!!
                    value!!
                    return KeyValueData(value, key)
                } else {
                    value = AnyAdapter.fromJson(reader, customScalarAdapters)
                }
            } else {
                key = StringAdapter.fromJson(reader, customScalarAdapters)
            }

        } while (true)
    }

    override fun toJson(writer: JsonWriter, adapter: CustomScalarAdapters, value: KeyValueData) {
        writer.name(LeaderboardItem.decodeString(""))
        StringAdapter.toJson(writer, adapter, value.key)
        writer.name(LeaderboardItem.decodeString(""))
        AnyAdapter.toJson(writer, adapter, value.value)
    }
}
