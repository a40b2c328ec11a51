package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FlagValueAdapter : Adapter<CursorPageInfo> {

    private val FIELD_NAMES = listOf(StringDecoder.decodeString(""), StringDecoder.decodeString(""))

    const val DEFAULT_SIZE: Int = 8

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CursorPageInfo {
        var hasNextPage: Boolean? = null
        var endCursor: String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> hasNextPage = BooleanAdapter.fromJson(reader, adapters)
                1 -> endCursor = NullableStringAdapter.fromJson(reader, adapters)
                else -> break
            }
        }

        return CursorPageInfo(hasNextPage!!, endCursor)
    }

    fun writeValue(writer: JsonWriter, adapters: CustomScalarAdapters, value: CursorPageInfo) {
        writer.name(StringDecoder.decodeString(""))
        BooleanAdapter.toJson(writer, adapters, value.hasNextPage)
        writer.name(StringDecoder.decodeString(""))
        NullableStringAdapter.toJson(writer, adapters, value.endCursor)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: CursorPageInfo) {
        writeValue(writer, adapters, value)
    }
}
