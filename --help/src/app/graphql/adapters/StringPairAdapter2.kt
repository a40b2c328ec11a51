package app.graphql.adapters

import app.graphql.model.ConditionalRefX
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringPairAdapter2 : Adapter<ConditionalRefX> {
    private val selectNames = listOf(
        OptionalItemAdapter2.decodeString(""),
        OptionalItemAdapter2.decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalRefX {
        var first: String? = null
        var second: String? = null

        while (true) {
            when (reader.selectName(selectNames)) {
                0 -> first = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> second = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ConditionalRefX(first!!, second)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalRefX) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.first)

        writer.name(OptionalItemAdapter2.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.second)
    }
}
