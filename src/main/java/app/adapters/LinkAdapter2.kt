/*
 * Reads and writes a CursorEdge, which is a cursor string plus an optional node, using Apollo's
 * JsonReader and JsonWriter.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LinkAdapter2 : Adapter<CursorEdge> {
  /**
   * Order matters here: index 0 feeds cursor and index 1 feeds node in fromJson.
   */
  private val fieldNames: List<String> = listOf(
      LeaderboardItem.decodeString(""),
      LeaderboardItem.decodeString(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CursorEdge {
    var cursor: String? = null
    var node: CarouselSectionRef? = null
    while(true) {
      when(reader.selectName(fieldNames)) {
        0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the node so its nested adapter can rewind, and nullable() maps a JSON
        // null to a null node.
        1 -> node =
            OptionalFragmentHolderAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // cursor!! throws NullPointerException when the cursor key was missing from the object.
    return CursorEdge(
      cursor = cursor!!,
      node = node
    )
  }

  /**
   * Both keys are written every time; for a null node, the nullable wrapper writes a JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CursorEdge) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)

    writer.name(LeaderboardItem.decodeString(""))
    OptionalFragmentHolderAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)

  }
}
