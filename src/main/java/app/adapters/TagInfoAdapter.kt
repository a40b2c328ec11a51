/*
 * Reads and writes a page connection of total count, edges and page info as JSON. fromJson matches
 * each field name against FIELD_NAMES by position and builds the connection when the loop ends.
 * toJson writes the same three fields in the same order, and the lists and objects go through
 * their own adapters.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** A carousel section's games: the connection `RecordAdapter` reads, in the form of `PagedItemsAdapter`. */
object TagInfoAdapter : Adapter<PageConnection> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageConnection {
    var totalCount: Int? = null
    var edges: List<Edge>? = null
    var pageInfo: CursorPageInfo? = null

    while (true) {
      // selectName gives the name's index in FIELD_NAMES, so 0, 1 and 2 follow the list's order;
      // any other result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> edges = StringOptionalAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> pageInfo = FlagValueAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The `!!` on totalCount and pageInfo throws when the JSON lacked either, while edges may stay
    // null.
    return PageConnection(
      totalCount = totalCount!!,
      edges = edges,
      pageInfo = pageInfo!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageConnection) {
    writer.name(LeaderboardItem.decodeString(""))
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    writer.name(LeaderboardItem.decodeString(""))
    StringOptionalAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    writer.name(LeaderboardItem.decodeString(""))
    FlagValueAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
  }

  private val FIELD_NAMES: List<String> = listOf(
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString("")
  )
}
