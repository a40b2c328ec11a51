package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SingleStringAdapter3 : Adapter<FieldB> {

    private val FIELD_NAMES = listOf(StringDecoder.decodeString(""))

    const val DEFAULT_SIZE: Int = 8

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): FieldB {
        var text: String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> text = StringAdapter.fromJson(reader, adapters)
                else -> break
            }
        }

        return FieldB(text!!)
    }

    fun writeValue(writer: JsonWriter, adapters: CustomScalarAdapters, value: FieldB) {
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, adapters, value.text)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: FieldB) {
        writeValue(writer, adapters, value)
    }
}
