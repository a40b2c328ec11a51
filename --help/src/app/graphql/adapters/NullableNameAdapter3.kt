package app.graphql.adapters

import app.graphql.model.StringValue2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NullableNameAdapter3 : Adapter<StringValue2> {
    private val RESPONSE_NAMES: List<String> = listOf(o6.Uhu(""))

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringValue2 {
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return StringValue2(
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringValue2) {
        writer.name(o6.Uhu(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
