/*
 * Converts an Artwork2 to and from GraphQL JSON with Apollo's adapter API. fromJson reads the two
 * plain fields in one pass, then rewinds the reader so TitledItemAdapter can read the same object
 * again when the type condition holds. toJson writes the same two fields and then lets
 * TitledItemAdapter write into that object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object EdgeAdapter : Adapter<Artwork2> {
  /**
   * Order matters: selectName returns an index into this list, so position 0 feeds id and position
   * 1 feeds name.
   */
  private val FIELD_NAMES = listOf(
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Artwork2 {
    var id: String? = null

    var name: String? = null

    var holder: GameSummaryHolder? = null


    while (true) {
      // Any result other than 0 or 1 ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing id throws IllegalStateException here, while a missing name fails later at name!!
    // with a NullPointerException.
    check(id != null) { LeaderboardItem.decodeString("") }

    // The fragment is only read when the type condition matches
    reader.rewind()
    // The condition is evaluated with the operation variables and the id value; when it is false,
    // holder stays null.
    if (possibleTypes(LeaderboardItem.decodeString("")).evaluate(customScalarAdapters.variables(), id)) {
      holder = TitledItemAdapter.fromJson(reader, customScalarAdapters)
    }

    return Artwork2(
      id = id,
      name = name!!,
      holder = holder,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Artwork2) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    // No field name is written for holder, so its fields land inside the current object; a null
    // holder writes nothing.
    if (value.holder != null) {
      TitledItemAdapter.toJson(writer, customScalarAdapters, value.holder)
    }
  }
}
