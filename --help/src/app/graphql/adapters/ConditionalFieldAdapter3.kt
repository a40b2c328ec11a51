package app.graphql.adapters

import app.graphql.model.EntriesWithRankNode
import app.graphql.model.EntriesWithRankPage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ConditionalFieldAdapter3 : Adapter<EntriesWithRankNode> {
    private val FIELD_NAMES = listOf(OptionalItemAdapter2.decodeString(""),)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntriesWithRankNode {
        var typename: String? = null
        var page: EntriesWithRankPage? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        check(typename != null) {
            OptionalItemAdapter2.decodeString("").toString()
        }
        reader.rewind()
        if (possibleTypes(OptionalItemAdapter2.decodeString("")).evaluate(customScalarAdapters.variables(), typename)) {
            page = NamedOptionalRefAdapter.fromJson(reader, customScalarAdapters)
        }
                return EntriesWithRankNode(
            typename = typename,
            page = page,
        )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntriesWithRankNode) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        if (value.page != null) NamedOptionalRefAdapter.writeValue(writer, customScalarAdapters, value.page)
    }
}
