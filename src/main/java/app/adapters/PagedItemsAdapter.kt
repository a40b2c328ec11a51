/*
 * Maps a paginated PagedItems result: a total count, an optional list of edges and page
 * information. Reading hands each listed field, by its index, to its adapter until selectName
 * reports the end of the object. Writing emits the three fields in a fixed order through the same
 * adapters, so a value that is read and then written keeps its shape.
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

object PagedItemsAdapter : Adapter<PagedItems> {
  override fun  fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  PagedItems {
    var totalCount: Int? = null
    var edges: List<CursorEdge>? = null
    var pageInfo: PageInfo2? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets the whole edges array be JSON null, which leaves edges null.
        // LinkAdapter2 decodes each element as a non-null object.
        1 -> edges =
            LinkAdapter2.obj().list().nullable()
            .fromJson(reader, customScalarAdapters)
        2 -> pageInfo =
            BooleanStringAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // totalCount and pageInfo are required, and if either is absent the assertion throws
    // NullPointerException. A missing edges field stays null.
    return PagedItems(
      totalCount = totalCount!!,
      edges = edges,
      pageInfo = pageInfo!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PagedItems) {
    writeItem(writer, customScalarAdapters, value)
  }

  fun writeItem(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PagedItems) {
    writer.name(LeaderboardItem.decodeString(""))
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    writer.name(LeaderboardItem.decodeString(""))
    // A null edges value is written as JSON null rather than skipped.
    LinkAdapter2.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    writer.name(LeaderboardItem.decodeString(""))
    BooleanStringAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
  }

  private val FIELD_NAMES: List<String> = listOf(
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString("")
  )
}
