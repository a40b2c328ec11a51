package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameValueAdapter : Adapter<ItemId> {

    private val RESPONSE_NAMES: List<String> = listOf(
        StringDecoder.decodeString("")
    )

    const val SIZE = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemId {
        var value: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            value = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        return ItemId(value!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemId) {
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
