package app.graphql.adapters

import app.graphql.model.ErrorMessage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SingleStringAdapter : Adapter<ErrorMessage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorMessage {
        var errors: String? = null
        loop@ while (true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> errors = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ErrorMessage(
            message = errors!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            ErrorMessage) {
        writer.name(StringDecoder2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    private val FIELD_NAMES: List<String> = listOf(StringDecoder2.decodeString(""))
}
