package app.graphql.adapters

import app.graphql.model.AchievementNotice
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringPairAdapter : Adapter<AchievementNotice> {

    override fun fromJson(reader: JsonReader, customScalarAdapters:
    CustomScalarAdapters): AchievementNotice {
        var achievementName: String? =  null
        var message: String? =  null
        while (true) {
            when (reader.selectName(selectionNames )) {
                0 -> achievementName =
                StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message =
                NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AchievementNotice(
        achievementName!!, message)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters:
    CustomScalarAdapters, value: AchievementNotice) {
        writer.name(TimePeekConditionAdapter.decode("")
          )
        StringAdapter.toJson(writer, customScalarAdapters,
        value.achievementName)
        writer.name(TimePeekConditionAdapter.decode("")
          )
        NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.message)
    }

    val defaultCapacity= 8
    private val selectionNames= listOf(TimePeekConditionAdapter.decode(""),
    TimePeekConditionAdapter.decode("")
      )
  }
