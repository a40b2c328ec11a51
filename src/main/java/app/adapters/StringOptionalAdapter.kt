/*
 * Converts a JSON object with a required string and an optional nested node into Edge and back.
 * The node passes through NodeAdapter wrapped with obj(true), which buffers the whole nested
 * object before NodeAdapter reads it. The nullable() wrapper turns a JSON null into no node.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StringOptionalAdapter : Adapter<Edge> {
  private val NAMES = listOf(
    LeaderboardItem.decodeString(""),
    LeaderboardItem.decodeString(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
    var cursor: String? = null
    var node: AppIconTreatmentHolder? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object so the inner adapter can rewind and read it more
        // than once. nullable() turns JSON null into a null node.
        1 -> node = NodeAdapter.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // A missing cursor throws NullPointerException through !!, while an absent or null node stays
    // null.
    return Edge(cursor = cursor!!, node = node)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name(LeaderboardItem.decodeString(""))
    NodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.node)
  }
}
