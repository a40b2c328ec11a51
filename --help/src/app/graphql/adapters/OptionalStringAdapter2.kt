package app.graphql.adapters

import com.apollographql.apollo3.api.NullableStringAdapter

import app.graphql.model.DescriptionHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OptionalStringAdapter2 : Adapter<DescriptionHolder> {
    private val selectionNames: List<String> = kotlin.run { listOf(StringDecoder.decodeString("")) }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DescriptionHolder {
        var description: String? = null

        while (true) {
            when (reader.selectName(selectionNames)) {
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> {
                    return DescriptionHolder(
                        description = description,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DescriptionHolder) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DescriptionHolder) {
        writer.name(StringDecoder.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

}
