package app.graphql.adapters

import app.graphql.model.ComplexNodeExtra
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PairStringAdapter : Adapter<ComplexNodeExtra> {
    private val FIELD_NAMES =
        listOf(OptionalItemAdapter2.decodeString(""), OptionalItemAdapter2.decodeString(""))
    
    const val SIZE = 8


    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ComplexNodeExtra {
        var id: String? = null
        var name: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    return ComplexNodeExtra(
                        id = id!!,
                        name = name!!
                    )
                }
            }
        }
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ComplexNodeExtra
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ComplexNodeExtra
    ) {
        write(writer, customScalarAdapters, value)
    }
}
