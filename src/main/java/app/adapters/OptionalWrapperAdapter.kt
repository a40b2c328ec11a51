/*
 * Converts a wrapper holding one optional nested object to and from JSON, delegating that object
 * to OptionalValueAdapter.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OptionalWrapperAdapter : Adapter<WrapperData> {
  private val fieldNames: List<String> = listOf(StringDecoder.decodeString(""))


  const val version: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WrapperData {
    var __content: UniversalLinkInfo? = null
    // The loop runs until selectName returns anything but 0, so the content stays null when its
    // field is absent or given as JSON null.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __content = OptionalValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
      
        else -> break
      }
    }
    return WrapperData(
      `content` = __content
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WrapperData) {
    // The name is written even for null content, which nullable() then emits as a JSON null.
    writer.name(StringDecoder.decodeString(""))
    OptionalValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.`content`)
  }
}
