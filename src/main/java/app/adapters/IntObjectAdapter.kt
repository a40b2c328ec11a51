/*
 * Reads and writes a RankedItem as a JSON object with a required integer rank and an optional
 * nested item, which OptionalItemAdapter handles. Names from LeaderboardItem.decodeString are
 * matched in fieldNames order: index 0 is rank and 1 is item. A missing rank makes rank!! throw
 * NullPointerException.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object IntObjectAdapter : Adapter<RankedItem> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RankedItem {
    var rank: Int? = null
    var item: RefItem? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj() wraps the inner adapter in begin-object and end-object calls, and nullable() turns
        // a JSON null into a null item.
        1 -> item = OptionalItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RankedItem(
      rank = rank!!,
      item = item
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RankedItem) {
    writer.name(LeaderboardItem.decodeString(""))
    IntAdapter.toJson(writer, customScalarAdapters, value.rank)
    writer.name(LeaderboardItem.decodeString(""))
    OptionalItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.item)
  }

  private val fieldNames = listOf(
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString("")
  )


  const val version = 8
}
