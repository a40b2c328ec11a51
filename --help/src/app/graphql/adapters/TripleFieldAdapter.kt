package app.graphql.adapters

import app.graphql.model.AchievementUnlock
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TripleFieldAdapter : Adapter<AchievementUnlock> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AchievementUnlock {
    var achievementId: String? = null
    var playerId: String? = null
    var unlockTimestamp: Any? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> achievementId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> unlockTimestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AchievementUnlock(
      achievementName = achievementId!!,
      idempotentKey = playerId!!,
      readAt = unlockTimestamp!!,
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AchievementUnlock,
  ) {
    writer.name(StringDecoder2.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
    writer.name(StringDecoder2.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
    writer.name(StringDecoder2.decodeString(""))
    AnyAdapter.toJson(writer, customScalarAdapters, value.readAt)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AchievementUnlock,
  ) {
    write(writer, customScalarAdapters, value)
  }

  private val NAMES: List<String> = listOf(StringDecoder2.decodeString(""), StringDecoder2.decodeString(""), StringDecoder2.decodeString("")
      )
}
