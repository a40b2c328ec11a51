package app.graphql.adapters

import app.graphql.model.LogoutData
import app.graphql.model.LogoutResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NullableObjectHolderAdapter : Adapter<LogoutData> {
    private val FIELD_NAMES = listOf(StringDecoder2.decodeString(""))
    const val VERSION = 8
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutData {
        var logout: LogoutResult? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> logout = ConditionalPairAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> return LogoutData(logout = logout)
            }
        }
    }
    
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutData) {
        writer.name(StringDecoder2.decodeString(""))
        ConditionalPairAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.logout)
    }
    
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: LogoutData) {
        writeValue(writer, adapters, value)
    }
}
