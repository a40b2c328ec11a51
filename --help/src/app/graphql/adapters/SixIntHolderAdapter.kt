package app.graphql.adapters

import app.graphql.model.AppQoeConfig
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SixIntHolderAdapter : Adapter<AppQoeConfig> {
    private val FIELD_NAMES = listOf(
        StringDecoder2.decodeString(""),
        StringDecoder2.decodeString(""),
        StringDecoder2.decodeString(""),
        StringDecoder2.decodeString(""),
        StringDecoder2.decodeString(""),
        StringDecoder2.decodeString("")
    )
    const val VERSION = 8
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppQoeConfig {
        var first: Int? = null
        var second: Int? = null
        var third: Int? = null
        var fourth: Int? = null
        var fifth: Int? = null
        var sixth: Int? = null
        
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> first = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> second = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> third = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> fourth = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> fifth = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> sixth = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> return AppQoeConfig(
                    first = first!!,
                    second = second!!,
                    third = third!!,
                    fourth = fourth!!,
                    fifth = fifth!!,
                    sixth = sixth!!,
                )
            }
        }
    }
    
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppQoeConfig) {
        writer.name(StringDecoder2.decodeString(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name(StringDecoder2.decodeString(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.second)
        writer.name(StringDecoder2.decodeString(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.third)
        writer.name(StringDecoder2.decodeString(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.fourth)
        writer.name(StringDecoder2.decodeString(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.fifth)
        writer.name(StringDecoder2.decodeString(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.sixth)
    }
    
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: AppQoeConfig) {
        writeValue(writer, adapters, value)
    }
}
