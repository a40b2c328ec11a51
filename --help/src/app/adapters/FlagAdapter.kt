package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FlagAdapter : Adapter<VisibilityFlag> {
    private val NAMES: List<String> = listOf(LeaderboardItem.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VisibilityFlag {
        var hidden: Boolean? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                0 ->
                    hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        val _hidden: Boolean = hidden!!
        return VisibilityFlag(
                isHidden = _hidden,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VisibilityFlag) {
        writeFlag(writer, customScalarAdapters, value)
    }
    fun writeFlag(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VisibilityFlag) {
        writer.name(LeaderboardItem.decodeString(""))
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isHidden)
    }

}
