/*
 * Reads and writes a NamedLinkData made of two required strings and an optional nested link
 * object. The nested object is handled by ConditionalFieldAdapter wrapped as a buffered, nullable
 * object adapter, and the same wrapping is used in both directions.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TitledLinkAdapter : Adapter<NamedLinkData> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NamedLinkData {
    // The declaration order differs from the index order: index 0 fills id and index 1 fills name.
    var name: String? = null
    var id: String? = null
    var link: SectionNode? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

        // obj(true) passes true as obj's buffered argument, so the nested object is buffered
        // before ConditionalFieldAdapter reads it; a JSON null leaves link null.
        2 -> link = ConditionalFieldAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)

        else -> break
      }
    }

    // id!! and name!! throw NullPointerException if either string was missing.
    return NamedLinkData(
        id = id!!,
        name = name!!,
        link = link
    )
  }

  /**
   * Writes id, name and link in index order; a null link is written as JSON null through
   * nullable().
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NamedLinkData
  ) {
    writer.name(Strings.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name(Strings.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name(Strings.decodeString(""))
    ConditionalFieldAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.link)
  }

  val SIZE_HINT: Int = 8

  private val FIELD_NAMES: List<String> = listOf(
      Strings.decodeString(""),
      Strings.decodeString(""),
      Strings.decodeString("")
  )
}
