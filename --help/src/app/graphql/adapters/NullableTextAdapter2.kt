package app.graphql.adapters

import app.graphql.model.NullableText
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NullableTextAdapter2 : Adapter<NullableText> {
    private val FIELD_NAMES = listOf(StringDecoder2.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NullableText {
        var text: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> text =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NullableText(text = text)
    }

    const val ADAPTER_VERSION: Int = 8

    fun writeNullableText(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: NullableText,
    ) {
        writer.name(StringDecoder2.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: NullableText,
    ) {
        writeNullableText(writer, customScalarAdapters, value)
    }
}
