package app.graphql.adapters

import app.adapters.NameData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameOnlyAdapter : Adapter<NameData> {
    private val RESPONSE_NAMES: List<String> = listOf(o6.Uhu(""))

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameData {
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return NameData(
            name = name!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NameData) {
        writer.name(o6.Uhu(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
