/*
 * Apollo adapter for EntityConnectionNode. It reads a leading non-null type-name string, then
 * rewinds and lets ListResultAdapter parse the same object into pinotEntityConnection.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object KeyedItemAdapter : Adapter<EntityConnectionNode> {
  private val NAMES: List<String> = listOf(
    decodeString("")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityConnectionNode {
    var key: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws IllegalStateException when the leading field was not found before the loop ended.
    checkNotNull(key) { decodeString("").toString() }
    reader.rewind()
    val source: ContentPayload = ListResultAdapter.fromJson(reader, customScalarAdapters)
    return EntityConnectionNode(
      __typename = key,
      pinotEntityConnection = source,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: EntityConnectionNode) {
    writer.name(decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Writes the name field first, then lets ListResultAdapter write its fields into the same
    // object, which mirrors the read order.
    ListResultAdapter.toJson(writer, customScalarAdapters, value = value.pinotEntityConnection)
  }
}
