package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.graphql.model.HandleHolder
import app.graphql.model.PlayerHandle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object HandleHolderAdapter : Adapter<HandleHolder> {
  private val RESPONSE_NAMES: List<String> = listOf(o6.Uhu(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HandleHolder {
    var handle: PlayerHandle? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            handle =
            NameValueAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return HandleHolder(
      handle = handle
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HandleHolder
  ) {
    writer.name(o6.Uhu(""))
    NameValueAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.handle)
  }
}
