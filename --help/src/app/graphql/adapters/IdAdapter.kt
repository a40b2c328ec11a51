package app.graphql.adapters

import app.graphql.model.PairFirst
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object IdAdapter : Adapter<PairFirst> {
    private val names = listOf(o6.Uhu(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairFirst {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PairFirst(
            __typename = __typename!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PairFirst) {
        writer.name(o6.Uhu(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
