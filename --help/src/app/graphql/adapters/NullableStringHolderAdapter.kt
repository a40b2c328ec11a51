package app.graphql.adapters

import app.graphql.model.NullableStringHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NullableStringHolderAdapter : Adapter<NullableStringHolder> {
    private val FIELD_NAMES = listOf(StringDecoder2.decodeString(""))
    const val VERSION = 8
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NullableStringHolder {
        var text: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return NullableStringHolder(text)
            }
        }
    }
    
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NullableStringHolder) {
        writer.name(StringDecoder2.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
    
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NullableStringHolder) {
        writeValue(writer, adapters, value)
    }
}
