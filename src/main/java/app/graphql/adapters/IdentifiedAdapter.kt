/*
 * Reads and writes a ConditionalItem as a flat object of a type name and one nested entry, with no
 * rewinding or type conditions. The nested entry goes through FragmentRefAdapter wrapped by
 * obj(true), which buffers that nested object, and nullable(), which lets a JSON null become a
 * Kotlin null.
 */
package app.graphql.adapters

import app.graphql.model.ConditionalItem
import app.graphql.model.LeaderboardEntryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object IdentifiedAdapter : Adapter<ConditionalItem> {
  private val FIELD_NAMES: List<String> = listOf(decodeString(""),
      decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConditionalItem {
    var __typename: String? = null
    var leaderboardEntryData: LeaderboardEntryData? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> leaderboardEntryData =
            FragmentRefAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // A missing type name fails here with NullPointerException, while a missing entry simply stays
    // null.
    return ConditionalItem(
      __typename = __typename!!,
      leaderboardEntryData = leaderboardEntryData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConditionalItem
  ) {
    writer.name(decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The second name is written even when the entry is null, so the output carries an explicit
    // JSON null.
    writer.name(decodeString(""))
    FragmentRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.leaderboardEntryData)
  }
}
