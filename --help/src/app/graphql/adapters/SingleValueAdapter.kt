package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter

import app.graphql.model.PayloadObject
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SingleValueAdapter : Adapter<PayloadObject> {
    val DEFAULT_SIZE = 8

    private val RESPONSE_NAMES = listOf(
        OptionalItemAdapter2.decodeString(""),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayloadObject {
        var status: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PayloadObject(
            text = status!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayloadObject) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
