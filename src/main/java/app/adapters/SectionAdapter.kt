/*
 * Decodes an ItemFragment by reading one string field, then rewinding and decoding the same object
 * with ItemKeyAdapter only when that string matches one of five possible types; toJson writes the
 * string and, if present, the ItemKey fields.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object SectionAdapter : Adapter<ItemFragment> {
  private val FIELD_NAMES: List<String> = listOf(
    t2_2.aKI(""),
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItemFragment {
    var title: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing string stops decoding with IllegalStateException before the type test runs.
    check(title != null) {
      t2_2.aKI("").toString()
    }
    // Needed because the loop has already consumed fields that ItemKeyAdapter must read from the
    // start.
    reader.rewind()
    // title is passed as the type name to evaluate; a non-matching value leaves extra null.
    val extra =  if(possibleTypes(t2_2.aKI(""),
        t2_2.aKI(""), t2_2.aKI(""), t2_2.aKI(""), t2_2.aKI("")).evaluate(customScalarAdapters.variables(), title))
      ItemKeyAdapter.fromJson(reader, customScalarAdapters) else null
    return ItemFragment(
      title = title,
      extra = extra
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemFragment,
  ) {
    writer.name(t2_2.aKI(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    // When extra is null only the string field is written.
    value.extra?.also {
      ItemKeyAdapter.writeValue(writer, customScalarAdapters, it)
    }
  }
}
