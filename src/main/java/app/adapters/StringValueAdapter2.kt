/*
 * Converts an inline fragment whose only data is a type name string to and from JSON.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringValueAdapter2 : Adapter<InlineFragment> {
  private val fieldNames: List<String> = listOf(StringDecoder.decodeString(""))


  const val version: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InlineFragment {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      
        else -> break
      }
    }
    // The loop leaves the type name null when its field never appears, so !! then throws instead
    // of building a fragment without one.
    return InlineFragment(
      value = __typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InlineFragment) {
    // Writing mirrors reading: one name followed by the stored string.
    writer.name(StringDecoder.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
