package app.graphql.adapters

import app.graphql.model.AlertEntry
import app.graphql.model.ItemWithOptional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ItemWithOptionalAdapter : Adapter<ItemWithOptional> {
  private val FIELD_NAMES: List<String> = listOf(
    StringDecoder2.decodeString(""),
    StringDecoder2.decodeString("")
  )

  const val ADAPTER_VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemWithOptional {
    var __typename: String? = null
    var alert: AlertEntry? = null

    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> alert = AlertAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return ItemWithOptional(
      __typename = __typename!!,
      alert = alert
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ItemWithOptional) {
    writer.name(StringDecoder2.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name(StringDecoder2.decodeString(""))
    AlertAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.alert)
  }
}
