package app.graphql.adapters

import app.adapters.CompositeItemAdapter
import app.graphql.model.Label
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LabeledPayloadAdapter : Adapter<Label> {
  private val FIELD_NAMES: List<String> = listOf(decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Label {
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
    val itemData = CompositeItemAdapter.fromJson(reader, customScalarAdapters)
    return Label(
      __typename = __typename,
      itemData = itemData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Label
  ) {
    writer.name(decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CompositeItemAdapter.toJson(writer, customScalarAdapters, value.itemData)
  }
}
