package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.adapters.NamedListAdapter
import app.graphql.model.DetailData

object DetailAdapter : Adapter<DetailData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailData {
        var name: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            name = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        check(name != null) {
            StringDecoder.decodeString("")
        }

        reader.rewind()

        val items = NamedListAdapter.fromJson(reader, customScalarAdapters)

        return DetailData(name, items)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailData) {
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        NamedListAdapter.toJson(writer, customScalarAdapters, value.items)
    }

    private val RESPONSE_NAMES = listOf(
        StringDecoder.decodeString("")
    )

    const val VERSION = 8
}
