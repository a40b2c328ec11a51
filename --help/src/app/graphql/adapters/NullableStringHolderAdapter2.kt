package app.graphql.adapters

import app.graphql.model.NullableStringValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NullableStringHolderAdapter2 : Adapter<NullableStringValue> {
    private val FIELD_NAMES =
        listOf(OptionalItemAdapter2.decodeString(""))
    
    const val SIZE = 8


    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NullableStringValue {
        var stringValue: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> stringValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    return NullableStringValue(
                        stringValue = stringValue,
                    )
                }
            }
        }
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NullableStringValue
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.stringValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NullableStringValue
    ) {
        write(writer, customScalarAdapters, value)
    }
}
