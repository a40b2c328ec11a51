package app.graphql.adapters

import app.graphql.model.ConditionalField
import app.graphql.model.EntriesWithRankPage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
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
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> conditionalField = Adapters._nullable(Adapters._obj(ConditionalFieldAdapter4, true)).fromJson(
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
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name(OptionalItemAdapter2.decodeString(""))
        Adapters._nullable(Adapters._obj(ConditionalFieldAdapter4, true)).toJson(
            writer,
            customScalarAdapters,
            value.conditionalField
        )
    }
}
