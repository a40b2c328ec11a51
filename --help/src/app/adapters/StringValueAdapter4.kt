package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringValueAdapter4 : Adapter<NameData> {
    private val FIELD_NAMES = listOf(
        decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameData {
        var name: String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NameData(
            name = name!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NameData) {
        writer.name(decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    const val FIELD_COUNT = 8
}
