package app.graphql.adapters

import app.graphql.model.NodeThree
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.o6

object OptionalIntsAndStringAdapter : Adapter<NodeThree> {
    private val NAMES: List<String> = listOf(o6.Uhu(""), o6.Uhu(""), o6.Uhu(""))

    const val SIZE: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeThree {
        var id: Int? = null
        var databaseId: Int? = null
        var name: String? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> {
                    id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    databaseId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        return NodeThree(
            id = id,
            databaseId = databaseId,
            name = name
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NodeThree,
    ) {
        writer.name(o6.Uhu(""))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(o6.Uhu(""))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.databaseId)
        writer.name(o6.Uhu(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NodeThree,
    ) {
        write(writer, customScalarAdapters, value)
    }
}
