package app.graphql.adapters

import app.graphql.model.AchievementNotice
import app.graphql.model.AchievementUnlockResult
import app.graphql.model.ConditionalRefX
import app.graphql.model.AchievementUnlock
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object MultiConditionalAdapter : Adapter<AchievementUnlockResult> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AchievementUnlockResult {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (__typename == null) throw IllegalStateException(StringDecoder2.decodeString(""))
    reader.rewind()
    var alphaRef: AchievementUnlock? = null
    if (possibleTypes(StringDecoder2.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      alphaRef = TripleFieldAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    var betaRef: ConditionalRefX? = null
    if (possibleTypes(StringDecoder2.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      betaRef = StringPairAdapter2.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    var gammaRef: AchievementNotice? = null
    if (possibleTypes(StringDecoder2.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      gammaRef = StringPairAdapter.fromJson(reader, customScalarAdapters)
    }
    return AchievementUnlockResult(
      typename = __typename,
      unlockSuccess = alphaRef,
      unknownAchievementError = betaRef,
      archivedAchievementError = gammaRef,
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AchievementUnlockResult,
  ) {
    writer.name(StringDecoder2.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if(value.unlockSuccess != null) { TripleFieldAdapter.write(writer, customScalarAdapters, value.unlockSuccess) }
    if(value.unknownAchievementError != null) { StringPairAdapter2.toJson(writer, customScalarAdapters, value.unknownAchievementError) }
    if(value.archivedAchievementError != null) { StringPairAdapter.toJson(writer, customScalarAdapters, value.archivedAchievementError) }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AchievementUnlockResult,
  ) {
    write(writer, customScalarAdapters, value)
  }

  private val NAMES: List<String> = listOf(StringDecoder2.decodeString(""))
}
