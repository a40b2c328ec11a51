/*
 * Apollo adapter for RefItem with a single nullable url object, delegated to LinkAdapter for both
 * reading and writing.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OptionalItemAdapter : Adapter<RefItem> {
  private val NAMES: List<String> = listOf(
    decodeString("")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefItem {
    var url: VideoViewableData? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        // obj(true) wraps LinkAdapter as a buffered object adapter, and nullable() turns a JSON
        // null into a null url. An absent field also leaves url null.
        0 -> url = LinkAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RefItem(
      url = url,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RefItem) {
    writer.name(decodeString(""))
    // The field is written every time, as JSON null when url is null.
    LinkAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.url)
  }
}
