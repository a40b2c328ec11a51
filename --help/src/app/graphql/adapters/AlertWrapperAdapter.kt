package app.graphql.adapters

import app.graphql.model.AlertWrapper2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter

object AlertWrapperAdapter : Adapter<AlertWrapper2> {
    private val FIELD_NAMES = listOf(StringDecoder2.decodeString(""))
    const val VERSION = 8
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertWrapper2 {
        // Read typename
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        if (typename == null) {
            throw IllegalStateException(StringDecoder2.decodeString("").toString())
        }
        
        // Read AlertFields using AlertFieldsAdapter
        reader.rewind()
        val alertData = AlertFieldsAdapter.fromJson(reader, customScalarAdapters)
        
        return AlertWrapper2(typename = typename, alert = alertData)
    }
    
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertWrapper2) {
        writer.name(StringDecoder2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        
        // Write AlertFields
        AlertFieldsAdapter.toJson(writer, customScalarAdapters, value.alert)
    }
    
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: AlertWrapper2) {
        writeValue(writer, adapters, value)
    }
}
