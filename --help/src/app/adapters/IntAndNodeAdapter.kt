package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object IntAndNodeAdapter : Adapter<RankedEntry> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RankedEntry {
        var rank: Int? = null
        var item: AppRequirements? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> item = PageInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RankedEntry(
            rank = rank!!,
            item = item,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RankedEntry) {
        writer.name(Strings.decodeString(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.rank)
        writer.name(Strings.decodeString(""))
        PageInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.item)
    }

    val SIZE_HINT: Int = 8

    private val FIELD_NAMES: List<String> = listOf(
        Strings.decodeString(""),
        Strings.decodeString("")
    )
}
