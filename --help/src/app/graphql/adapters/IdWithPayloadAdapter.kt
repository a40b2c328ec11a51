package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter

import app.adapters.CompositeItemAdapter
import app.graphql.model.IdPayloadValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object IdWithPayloadAdapter : Adapter<IdPayloadValue> {
  private val RESPONSE_NAMES: List<String> = listOf(o6.Uhu(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IdPayloadValue {
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    checkNotNull(id) {
      o6.Uhu("")
    }
    // Rewind so the fragment adapter reads the same object again
    reader.rewind()
    val payload = CompositeItemAdapter.fromJson(reader, customScalarAdapters)
    return IdPayloadValue(
      id = id,
      payload = payload
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IdPayloadValue
  ) {
    writer.name(o6.Uhu(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    CompositeItemAdapter.toJson(writer, customScalarAdapters, value.payload)
  }
}
