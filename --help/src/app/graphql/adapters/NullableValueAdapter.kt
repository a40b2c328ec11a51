package app.graphql.adapters

import app.graphql.model.CauseLocalizedMessage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object NullableValueAdapter : Adapter<CauseLocalizedMessage> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CauseLocalizedMessage {
    var localizedMessage: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> localizedMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CauseLocalizedMessage(
      localizedMessage = localizedMessage,
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CauseLocalizedMessage,
  ) {
    writer.name(StringDecoder2.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.localizedMessage)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CauseLocalizedMessage,
  ) {
    write(writer, customScalarAdapters, value)
  }

  private val NAMES: List<String> = listOf(StringDecoder2.decodeString(""))
}
