package app.graphql.adapters

import app.adapters.ActionAdapter
import app.graphql.model.FragmentHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FragmentHolderAdapter : Adapter<FragmentHolder> {
    private val FIELD_NAMES = listOf(StringDecoder2.decodeString(""))
    const val VERSION = 8
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentHolder {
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
        
        // Read ItemsData using ActionAdapter
        reader.rewind()
        val actionData = ActionAdapter.fromJson(reader, customScalarAdapters)
        
        return FragmentHolder(typename = typename, items = actionData)
    }
    
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentHolder) {
        writer.name(StringDecoder2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        
        // Write ItemsData
        ActionAdapter.toJson(writer, customScalarAdapters, value.items)

    }
    
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: FragmentHolder) {
        writeValue(writer, adapters, value)
    }
}
