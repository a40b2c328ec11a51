/*
 * Converts a JSON object into GameDetails and back. The object holds a required integer, a
 * required Level, a required string, an optional string and an optional list of nested items. The
 * Level is read as text through StringReader2 and mapped by fromRawValue, and toJson writes its
 * rawValue straight back. The list goes through TagInfoAdapter2, wrapped to read object braces,
 * allow null entries, read a JSON array and allow a null list.
 */
package app.adapters

import app.schema.types.Level
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.StringReader2

object MultiFieldAdapter : Adapter<GameDetails> {

  /**
   * The order of this list fixes the selectName indexes 0 to 4 that the when branches in fromJson
   * rely on.
   */
  private val NAMES = listOf(
      LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameDetails {
    var gameId: Int? = null
    var type: Level? = null
    var unifiedEntityId: String? = null
    var title: String? = null
    var texts: List<DisplayItem?>? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
        // The string returned by StringReader2 is mapped to a Level by fromRawValue. The two
        // decoded arguments are passed through as given.
        1 -> type = Level.fromRawValue(StringReader2.readString(reader, LeaderboardItem.decodeString(""),
            customScalarAdapters, LeaderboardItem.decodeString("")))
        2 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The wrapper order matters. The inner nullable() allows null elements, list() reads the
        // array, and the outer nullable() allows the whole field to be null, which gives
        // List<DisplayItem?>?.
        4 -> texts = TagInfoAdapter2.obj().nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // gameId, type and unifiedEntityId are required, so a missing one throws NullPointerException
    // through !!. title and tags may stay null.
    return GameDetails(
        gameId = gameId!!,
        detailsPageType = type!!,
        unifiedEntityId = unifiedEntityId!!,
        title = title,
        tags = texts,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameDetails) {
    writer.name(LeaderboardItem.decodeString(""))
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    writer.name(LeaderboardItem.decodeString(""))
    // The enum's raw string is written directly, reversing the fromRawValue mapping used in
    // fromJson.
    writer.value(value.detailsPageType.rawValue)
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
    writer.name(LeaderboardItem.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name(LeaderboardItem.decodeString(""))
    TagInfoAdapter2.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.tags)
  }
}
