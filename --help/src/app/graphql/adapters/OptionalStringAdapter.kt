package app.graphql.adapters

import app.graphql.model.OptionalString
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.o6

object OptionalStringAdapter : Adapter<OptionalString> {
    private val NAMES: List<String> = listOf(o6.Uhu(""))

    const val SIZE: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalString {
        var text: String? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> {
                    text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }
        return OptionalString(
            text = text
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OptionalString,
    ) {
        writer.name(o6.Uhu(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OptionalString,
    ) {
        write(writer, customScalarAdapters, value)
    }
}
