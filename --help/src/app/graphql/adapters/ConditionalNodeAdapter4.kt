package app.graphql.adapters

import app.graphql.model.ConditionalNode3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ConditionalNodeAdapter4 : Adapter<ConditionalNode3> {
    private val FIELD_NAMES = listOf(StringDecoder2.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalNode3 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        check(__typename != null) { StringDecoder2.decodeString("") }
        reader.rewind()
        val branch = when {
            possibleTypes(StringDecoder2.decodeString("")).evaluate(customScalarAdapters.variables(), __typename) -> StringValueAdapter5.fromJson(reader, customScalarAdapters)
            else -> null
        }
        reader.rewind()
        val text = when {
            possibleTypes(StringDecoder2.decodeString("")).evaluate(customScalarAdapters.variables(), __typename) -> NullableTextAdapter2.fromJson(reader, customScalarAdapters)
            else -> null
        }
        return ConditionalNode3(typename = __typename, branch = branch, text = text)
    }

    const val ADAPTER_VERSION: Int = 8

    fun writeConditionalNode(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ConditionalNode3,
    ) {
        writer.name(StringDecoder2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        value.branch?.let { StringValueAdapter5.toJson(writer, customScalarAdapters, it) }
        value.text?.let { NullableTextAdapter2.writeNullableText(writer, customScalarAdapters, it) }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ConditionalNode3,
    ) {
        writeConditionalNode(writer, customScalarAdapters, value)
    }
}
