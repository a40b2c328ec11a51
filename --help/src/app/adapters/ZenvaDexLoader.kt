package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ZenvaDexLoader : Adapter<AchievementStatusHolder> {
    private val fieldNames = listOf(StringDecoder3.decodeString(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementStatusHolder {
        var typename: String? = null
        while (true) {
            if (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }

        if (typename == null) {
            error(StringDecoder3.decodeString(""))
        }

        reader.rewind()
        val item = ItemAdapter2.fromJson(reader, customScalarAdapters)

        return AchievementStatusHolder(typename, item)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementStatusHolder) {
        writer.name(StringDecoder3.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ItemAdapter2.toJson(writer, customScalarAdapters, value.achievementStatus)
    }
}
