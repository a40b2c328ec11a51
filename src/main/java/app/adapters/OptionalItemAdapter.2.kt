/*
 * Reads an EntityConnectionWrapper in two passes over one object. The first pass takes the
 * __typename. After a rewind, the second pass reads the connection through ListResultAdapter,
 * which always runs whatever the type name is. toJson writes the type name, then the connection
 * fields, into the same object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OptionalItemAdapter2 : Adapter<EntityConnectionWrapper> {
  private val fieldNames: List<String> = listOf(
      LeaderboardItem.decodeString(""),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityConnectionWrapper {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Parsing stops with IllegalStateException when __typename is absent.
    val collection: String = __typename ?: throw IllegalStateException(LeaderboardItem.decodeString("").toString())

    // rewind restarts at the object's first field, so ListResultAdapter sees __typename and every
    // other key.
    reader.rewind()
    val connection: ContentPayload = ListResultAdapter.fromJson(reader, customScalarAdapters)

    return EntityConnectionWrapper(
      __typename = collection,
      pinotEntityConnection = connection
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityConnectionWrapper) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    ListResultAdapter.toJson(writer, customScalarAdapters, value.pinotEntityConnection)

  }
}
