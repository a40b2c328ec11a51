/*
 * Converts ItemKey between JSON and its four fields: a required name, count and kind, and an
 * optional extra string. fromJson gathers the fields in any order and builds the key at the
 * object's end. toJson hands to writeValue, which writes the fields in list order.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The `ItemKey` fragment that `SectionAdapter` reads, in the form of its neighbours. */
object ItemKeyAdapter : Adapter<ItemKey> {
  /**
   * The index order is name, count, kind, extra, matching both the when branches and writeValue.
   */
  private val FIELD_NAMES: List<String> = listOf(
    t2_2.aKI(""),
    t2_2.aKI(""),
    t2_2.aKI(""),
    t2_2.aKI(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemKey {
    var name: String? = null
    var count: Int? = null
    var kind: String? = null
    var extra: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> kind = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> extra = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If name, count or kind is missing, the !! throws NullPointerException; only extra may be
    // absent.
    return ItemKey(name = name!!, count = count!!, kind = kind!!, extra = extra)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemKey) {
    writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Writes only the four name/value pairs, with no beginObject or endObject, so the caller must
   * already have an object open. A null extra is written as JSON null.
   */
  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemKey) {
    writer.name(t2_2.aKI(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(t2_2.aKI(""))
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name(t2_2.aKI(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.kind)
    writer.name(t2_2.aKI(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.extra)
  }
}
