/*
 * Reads and writes an EntityConnectionRef by handling the typename field itself and passing the
 * rest of the same JSON object to ListResultAdapter. fromJson needs the typename to be present and
 * a reader that can rewind. toJson writes the typename and then lets ListResultAdapter add its own
 * fields to the same object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WrappedAdapter : Adapter<EntityConnectionRef> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityConnectionRef {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (typename == null) {
      throw IllegalStateException(LeaderboardItem.decodeString(""))
    }
    // rewind moves the reader back to the start of the current object, so ListResultAdapter sees
    // every field from the beginning, typename included.
    reader.rewind()
    return EntityConnectionRef(
      __typename = typename,
      pinotEntityConnection = ListResultAdapter.fromJson(reader, customScalarAdapters))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityConnectionRef) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ListResultAdapter.toJson(writer, customScalarAdapters, value.pinotEntityConnection)
  }

  private val fieldNames = listOf(
    LeaderboardItem.decodeString(""),
  )


  const val version = 8
}
