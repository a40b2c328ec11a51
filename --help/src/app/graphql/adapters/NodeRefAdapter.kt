package app.graphql.adapters

import app.graphql.model.AlertData
import app.graphql.model.AlertResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeRefAdapter : Adapter<AlertResult> {
    private val FIELD_NAMES = listOf(StringDecoder2.decodeString(""), StringDecoder2.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertResult {
        var __typename: String? = null
        var alert: AlertData? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> alert = AlertWrapperAdapter2.obj(
                    true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AlertResult(__typename = __typename!!, alert = alert)
    }

    const val ADAPTER_VERSION: Int = 8

    fun writeNodeRef(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AlertResult,
    ) {
        writer.name(StringDecoder2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name(StringDecoder2.decodeString(""))
        AlertWrapperAdapter2.obj(true).nullable().toJson(writer,
            customScalarAdapters, value.alert)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AlertResult,
    ) {
        writeNodeRef(writer, customScalarAdapters, value)
    }
}
