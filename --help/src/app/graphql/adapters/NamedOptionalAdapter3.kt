package app.graphql.adapters

import app.graphql.model.LeaderboardNode2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object NamedOptionalAdapter3 : Adapter<LeaderboardNode2> {
  private val FIELD_NAMES: List<String> = listOf(decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LeaderboardNode2 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    checkNotNull(__typename) {
      decodeString("")
    }
    reader.rewind()
    val leaderboard = if (possibleTypes(decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      OwnerAdapter.fromJson(reader, customScalarAdapters)
    } else null
    return LeaderboardNode2(
      __typename = __typename,
      onNGPLeaderboard = leaderboard
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LeaderboardNode2
  ) {
    writer.name(decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onNGPLeaderboard != null) {
      OwnerAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
    }
  }
}
