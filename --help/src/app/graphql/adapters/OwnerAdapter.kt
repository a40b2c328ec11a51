package app.graphql.adapters

import app.graphql.model.EntriesCursor
import app.graphql.model.EntriesPage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OwnerAdapter : Adapter<EntriesPage> {
  private val FIELD_NAMES: List<String> = listOf(decodeString(""),
      decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EntriesPage {
    var __typename: String? = null
    var cursor: EntriesCursor? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cursor =
            ConditionalFieldAdapter2.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return EntriesPage(
      __typename = __typename!!,
      cursor = cursor
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EntriesPage
  ) {
    writer.name(decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name(decodeString(""))
    ConditionalFieldAdapter2.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.cursor)
  }
}
