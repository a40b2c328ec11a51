package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SwappedStringPairAdapter : Adapter<FragmentHeader> {
    private val FIELD_NAMES = listOf(
        decodeString(""), decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentHeader {
        var first: String? = null
        var second: String? = null

        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> first = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> second = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FragmentHeader(
            first = first
            ,
        second = second
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentHeader) {
        writer.name(decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.first)

        writer.name(decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.second)
    }

    const val FIELD_COUNT = 8
}
