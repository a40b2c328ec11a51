package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter

import app.adapters.AnyPairAdapter
import app.graphql.model.RecurringStateWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("UNCHECKED_CAST")
object StringWithRefAdapter: Adapter<RecurringStateWrapper> {

    @Suppress("ConstPropertyName")
    const val VERSION = 8
    private val RESPONSE_NAMES = listOf(
        OptionalItemAdapter2.decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecurringStateWrapper {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val value = typename?.let {
            reader.rewind()
            RecurringStateWrapper(
                __typename = it,
                recurringStateEntries = AnyPairAdapter.fromJson(reader, customScalarAdapters)
            )
        } ?: throw IllegalStateException(OptionalItemAdapter2.decodeString("").toString())
        return value
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecurringStateWrapper) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RecurringStateWrapper
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AnyPairAdapter.toJson(writer, customScalarAdapters, value.recurringStateEntries)
    }
}
