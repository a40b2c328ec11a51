/*
 * Reads and writes a SectionNode in two passes over one JSON object. The first pass scans for the
 * type name, then the reader rewinds. Only when that name is one of five listed types does
 * ArticleDetailsAdapter decode the same fields again. The reader must be able to rewind, so the
 * caller has to supply a buffered object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ConditionalFieldAdapter : Adapter<SectionNode> {
  override fun  fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  SectionNode {
    var typename: String? = null
    var pinotSectionData: ArticleDetails? = null
    // With one known name, selectName returns 0 for it and -1 at the end of the object, skipping
    // other names. This loop therefore consumes the whole object and keeps the last type name it
    // sees.
    while (reader.selectName(FIELD_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    if (typename == null) { throw IllegalStateException(LeaderboardItem.decodeString("")) }
    reader.rewind()
    // When the type name is not one of the listed types, pinotSectionData stays null.
    if (possibleTypes(LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""), LeaderboardItem.decodeString("")).evaluate(customScalarAdapters.variables(), typename!!)) {
      pinotSectionData = ArticleDetailsAdapter.fromJson(reader, customScalarAdapters)
    }
    return SectionNode(
      __typename = typename!!,
      pinotSectionData = pinotSectionData
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SectionNode) {
    writeItem(writer, customScalarAdapters, value)
  }

  /**
   * Writes the type name, then the details' fields, into the object the caller has already opened
   * rather than nesting them under a field.
   */
  fun writeItem(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SectionNode) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.pinotSectionData != null) {
      ArticleDetailsAdapter.toJson(writer, customScalarAdapters, value.pinotSectionData)
    }
  }

  private val FIELD_NAMES: List<String> = listOf(
    LeaderboardItem.decodeString("")
  )
}
