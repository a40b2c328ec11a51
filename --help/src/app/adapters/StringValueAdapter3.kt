package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringValueAdapter3 : Adapter<Base64Data> {
    private val NAMES: List<String> = listOf(LeaderboardItem.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Base64Data {
        var base64Data: String? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                0 ->
                    base64Data = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        val _base64Data: String = base64Data!!
        return Base64Data(
                base64Data = _base64Data,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Base64Data) {
        writeStringValue(writer, customScalarAdapters, value)
    }
    fun writeStringValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Base64Data) {
        writer.name(LeaderboardItem.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.base64Data)
    }

}
