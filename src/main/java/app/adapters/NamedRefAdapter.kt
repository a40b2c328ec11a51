/*
 * Parses a LeaderboardItem by first reading its __typename, then rewinding and handing the whole
 * object to MetricAdapter to build the leaderboard entry. Writing mirrors this: it emits the type
 * name and lets MetricAdapter add its own fields to the same object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedRefAdapter : Adapter<LeaderboardItem> {
  private val fieldNames: List<String> = listOf(
      LeaderboardItem.decodeString(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardItem {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename means IllegalStateException, since there is no fallback value.
    val rank: String = __typename ?: throw IllegalStateException(LeaderboardItem.decodeString("").toString())

    // Without this rewind, MetricAdapter would start after the fields the loop already consumed.
    reader.rewind()
    val leaderboardEntry: SizedEntry = MetricAdapter.fromJson(reader, customScalarAdapters)

    return LeaderboardItem(
      typename = rank,
      leaderboardEntry = leaderboardEntry
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardItem) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    MetricAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntry)

  }
}
