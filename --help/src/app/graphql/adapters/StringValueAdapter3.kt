package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter

import app.graphql.model.StringValueHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringValueAdapter3 : Adapter<StringValueHolder> {
    private val selectionNames: List<String> = kotlin.run { listOf(StringDecoder.decodeString("")) }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringValueHolder {
        var text: String? = null

        while (true) {
            when (reader.selectName(selectionNames)) {
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> {
                    return StringValueHolder(
                        text = text!!,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringValueHolder) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringValueHolder) {
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

}
