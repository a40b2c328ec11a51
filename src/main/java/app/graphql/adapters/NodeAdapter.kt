/*
 * Reads and writes a Node with two optional parts, thumbnail and owner, each decoded from the same
 * JSON object only when the type name satisfies its own type condition. Both parts can be set at
 * once, since the conditions are checked independently and the reader is rewound before each one.
 * toJson writes the type name first and then the fields of each part that is set.
 */
package app.graphql.adapters

import app.graphql.model.Node
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object NodeAdapter : Adapter<Node> {
  private val FIELD_NAMES: List<String> = listOf(decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    checkNotNull(__typename) {
      decodeString("")
    }
    reader.rewind()
    val thumbnail = if (possibleTypes(decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      NullableWrapperAdapter2.fromJson(reader, customScalarAdapters)
    } else null
    // This second rewind undoes whatever NullableWrapperAdapter2 consumed, so OptionalItemAdapter2
    // also starts at the object's first field.
    reader.rewind()
    val owner = if (possibleTypes(decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      OptionalItemAdapter2.fromJson(reader, customScalarAdapters)
    } else null
    return Node(
      __typename = __typename,
      thumbnail = thumbnail,
      owner = owner
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Node
  ) {
    writer.name(decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.thumbnail != null) {
      NullableWrapperAdapter2.toJson(writer, customScalarAdapters, value.thumbnail)
    }
    if (value.owner != null) {
      OptionalItemAdapter2.toJson(writer, customScalarAdapters, value.owner)
    }
  }
}
