package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReferenceAdapter : Adapter<BasicImageHolder> {

    private val fieldNames: List<String> = listOf(decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicImageHolder {
        var typename: String? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (typename == null) {
            throw IllegalStateException(decodeString("").toString())
        }

        // Read the same object again for the fragment fields
        reader.rewind()

        val basicImage = PairAdapter.fromJson(reader, customScalarAdapters)
        return BasicImageHolder(typename, basicImage)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BasicImageHolder) {
        writer.name(decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PairAdapter.toJson(writer, customScalarAdapters, value.basicImage)
    }

    const val SIZE = 8

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: BasicImageHolder) {
        writeValue(writer, adapters, value)
    }
}
