package app.graphql.adapters

import app.graphql.model.TextData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NullableValueAdapter2 : Adapter<TextData> {
    private val RESPONSE_NAMES =
        listOf(
            OptionalItemAdapter2.decodeString(""),
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TextData {
        var `value`: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> `value` = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TextData(value = `value`)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TextData,
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
