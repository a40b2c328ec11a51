package app.graphql.adapters

import com.apollographql.apollo3.api.NullableStringAdapter

import app.graphql.model.NullableStringValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("OPT_IN_USAGE", "UNCHECKED_CAST")
object NullableStringValueAdapter3: Adapter<NullableStringValue> {
    @Suppress("ConstPropertyName")
    const val VERSION = 8
    private val RESPONSE_NAMES = listOf(OptionalItemAdapter2.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NullableStringValue {
        var stringValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stringValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NullableStringValue(
            stringValue = stringValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NullableStringValue) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NullableStringValue
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.stringValue)
    }
}
