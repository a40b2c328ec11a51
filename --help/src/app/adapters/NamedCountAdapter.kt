package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedCountAdapter : Adapter<NamedCount> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedCount {
        var name: String? = null
        var count: Int? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return NamedCount(
            name = name!!,
            count = count!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedCount) {
        writer.name(Strings.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(Strings.decodeString(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }

    val SIZE_HINT: Int = 8

    private val FIELD_NAMES: List<String> = listOf(
        Strings.decodeString(""),
        Strings.decodeString("")
    )
}
