package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.graphql.model.ConditionalField
import app.graphql.model.EntriesWithRankPage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("OPT_IN_USAGE", "UNCHECKED_CAST")
object NamedOptionalRefAdapter : Adapter<EntriesWithRankPage> {
    @Suppress("ConstPropertyName")
    const val VERSION = 8
    private val RESPONSE_NAMES = listOf(OptionalItemAdapter2.decodeString(""), OptionalItemAdapter2.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntriesWithRankPage {
        var typename: String? = null
        var conditionalField: ConditionalField? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> conditionalField = ConditionalFieldAdapter4.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                ) as ConditionalField?
                else -> return EntriesWithRankPage(
                    typename = typename!!,
                    conditionalField = conditionalField
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntriesWithRankPage) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EntriesWithRankPage
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name(OptionalItemAdapter2.decodeString(""))
        ConditionalFieldAdapter4.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.conditionalField
        )
    }
}
