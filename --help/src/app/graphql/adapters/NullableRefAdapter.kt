package app.graphql.adapters

import app.graphql.model.ConditionalNodeData
import app.graphql.model.FragmentHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NullableRefAdapter : Adapter<ConditionalNodeData> {
    private val RESPONSE_NAMES: List<String> = listOf(o6.Uhu(""), o6.Uhu(""))

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalNodeData {
        var __typename: String? = null
        var fragmentHolder_FragmentHolderAdapter: FragmentHolder? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fragmentHolder_FragmentHolderAdapter = FragmentHolderAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ConditionalNodeData(
            __typename = __typename!!,
            fragmentHolder = fragmentHolder_FragmentHolderAdapter
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalNodeData) {
        writer.name(o6.Uhu(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name(o6.Uhu(""))
        FragmentHolderAdapter.obj(
                true
        ).nullable().toJson(writer, customScalarAdapters, value.fragmentHolder)
    }
}
