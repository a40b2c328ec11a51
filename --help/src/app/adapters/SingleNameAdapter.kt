package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SingleNameAdapter : Adapter<Url> {

    private val RESPONSE_NAMES: List<String> = listOf(
        StringDecoder.decodeString("")
    )

    const val SIZE = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Url {
        var url: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return Url(url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Url) {
        writer.name(StringDecoder.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
