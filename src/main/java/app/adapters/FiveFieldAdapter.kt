/*
 * Converts a JSON object with two required strings, an optional nested object and two optional
 * strings into DetailFragment, and converts it back. fromJson fills local variables by selectName
 * index. It hands the nested object to ContainerAdapter3, wrapped so the adapter reads the object
 * braces and accepts null. toJson writes the same five fields in a fixed order through the same
 * wrapped adapter.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FiveFieldAdapter : Adapter<DetailFragment> {
  /**
   * Each entry's position is its branch index in fromJson: 0 and 1 are required strings, 2 is the
   * nested object, and 3 and 4 are optional strings.
   */
  private val NAMES = listOf(
      LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailFragment {
    var id: String? = null
    var name: String? = null
    var author: ArtworkHolder2? = null
    var introduction: String? = null
    var iconUrl: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() makes ContainerAdapter3 read the object's begin and end around its fields.
        // nullable() turns a JSON null into a null author instead of failing.
        2 -> author = ContainerAdapter3.obj().nullable().fromJson(reader,
                customScalarAdapters)
        3 -> introduction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing id or name throws NullPointerException through !!. The values read at indexes 3
    // and 4 become description and url.
    return DetailFragment(
        id = id!!,
        name = name!!,
        author = author,
        description = introduction,
        url = iconUrl,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: DetailFragment) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(LeaderboardItem.decodeString(""))
    // This uses the same wrapper chain as fromJson, so a null author is written as JSON null and a
    // present one as a nested object.
    ContainerAdapter3.obj().nullable().toJson(writer, customScalarAdapters,
        value.author)
    writer.name(LeaderboardItem.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name(LeaderboardItem.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
