/*
 * Reads and writes a GameSummary as GraphQL JSON through Apollo's adapter API. fromJson makes one
 * pass over five named fields, then rewinds twice so PageDataAdapter2 and OptionalWrapperAdapter
 * each read the same object from its start. The returned GameSummary combines all seven results.
 * toJson writes the five fields by name and then lets the two helper adapters write into the same
 * object, in the same order as the read.
 */
package app.adapters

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

object PageDataAdapter : Adapter<GameSummary> {
  /**
   * selectName yields an index into this list, so positions 0 to 4 map in order to name, count,
   * title, subtitle and items.
   */
  private val FIELD_NAMES = listOf(
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameSummary {
    var name: String? = null

    var count: Int? = null

    var title: String? = null

    var subtitle: String? = null

    var items: List<DisplayName?>? = null


    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The list as a whole may be absent or null, and each element may also be null; each
        // non-null element is read as an object by TitleAdapter.
        4 -> items = TitleAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only name gets a check with a message; a missing count or title fails at the !! below with a
    // NullPointerException, while subtitle and items may stay null.
    check(name != null) { LeaderboardItem.decodeString("") }

    // Fragments are read from the start of the same object
    reader.rewind()
    val entity = PageDataAdapter2.fromJson(reader, customScalarAdapters)
    // This second rewind is needed because PageDataAdapter2 has already moved the reader; without
    // it, OptionalWrapperAdapter would start mid-object.
    reader.rewind()
    val data = OptionalWrapperAdapter.fromJson(reader, customScalarAdapters)

    // The value read as name is stored in the id property.
    return GameSummary(
      id = name,
      count = count!!,
      title = title!!,
      subtitle = subtitle,
      items = items,
      entity = entity,
      data = data,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameSummary) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name(LeaderboardItem.decodeString(""))
    IntAdapter.toJson(writer, customScalarAdapters, value.count)

    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name(LeaderboardItem.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

    writer.name(LeaderboardItem.decodeString(""))
    TitleAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)

    // These helpers write without a preceding name, so their fields merge into the object being
    // written, unlike the five named fields above.
    PageDataAdapter2.toJson(writer, customScalarAdapters, value.entity)
    OptionalWrapperAdapter.toJson(writer, customScalarAdapters, value.data)
  }
}
