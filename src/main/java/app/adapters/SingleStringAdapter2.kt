/*
 * Converts a JSON object into UIEntityHolder in two passes. It reads the type name first, rewinds,
 * and then lets SingleStringAdapterHelper read from the start of the same object, so the reader
 * must support rewind. toJson writes the type name and then has the helper write the entity's
 * fields into the same object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SingleStringAdapter2 : Adapter<UIEntityHolder> {
  private val NAMES = listOf(
      LeaderboardItem.decodeString(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UIEntityHolder {
    var __typename: String? = null
    while (true) {
      // The type name is required, so if the loop ends without it, check throws
      // IllegalStateException with a decoded message.
      when (reader.selectName(NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(__typename != null) {
      LeaderboardItem.decodeString("").toString()
    }
    // Read the remaining fields again from the start of the object
    reader.rewind()
    return UIEntityHolder(__typename, SingleStringAdapterHelper.fromJson(reader,
        customScalarAdapters))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                        value: UIEntityHolder) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The helper writes the entity's fields into the current object, right after the type name.
    SingleStringAdapterHelper.toJson(writer, customScalarAdapters, value.pinotUIEntity)
  }
}
