package app.graphql.adapters

import app.graphql.model.EntriesWithRankNode
import app.graphql.model.EntriesWithRankResponse
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object WrapperAdapter5 : Adapter<EntriesWithRankResponse> {
    private val names = listOf(o6.Uhu(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntriesWithRankResponse {
        var node: EntriesWithRankNode? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> node = ConditionalFieldAdapter3.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return EntriesWithRankResponse(
            node = node,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntriesWithRankResponse) {
        writer.name(o6.Uhu(""))
        ConditionalFieldAdapter3.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.node)
    }
}
