package app.graphql.adapters

import app.graphql.model.ConditionalRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ConditionalRefAdapter : Adapter<ConditionalRef> {
    private val FIELD_NAMES = listOf(StringDecoder2.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalRef {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        check(__typename != null) { StringDecoder2.decodeString("") }
        reader.rewind()
        val record = when {
            possibleTypes(StringDecoder2.decodeString("")).evaluate(customScalarAdapters.variables(), __typename) -> TripleRecordAdapter.fromJson(reader, customScalarAdapters)
            else -> null
        }
        return ConditionalRef(typename = __typename, record = record)
    }

    const val ADAPTER_VERSION: Int = 8

    fun writeConditionalRef(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ConditionalRef,
    ) {
        writer.name(StringDecoder2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        value.record?.let { TripleRecordAdapter.toJson(writer, customScalarAdapters, it) }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ConditionalRef,
    ) {
        writeConditionalRef(writer, customScalarAdapters, value)
    }
}
