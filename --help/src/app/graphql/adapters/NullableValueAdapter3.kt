package app.graphql.adapters

import app.graphql.model.NullableValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NullableValueAdapter3 : Adapter<NullableValue> {
    private val FIELD_NAMES = listOf(StringDecoder2.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NullableValue {
        var value: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NullableValue(value = value)
    }

    const val ADAPTER_VERSION: Int = 8

    fun writeNullableValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: NullableValue,
    ) {
        writer.name(StringDecoder2.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: NullableValue,
    ) {
        writeNullableValue(writer, customScalarAdapters, value)
    }
}
