package app.graphql.adapters

import app.graphql.model.AlertType
import app.graphql.model.AlertWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NamedRecordAdapter : Adapter<AlertWrapper> {
  private val FIELD_NAMES: List<String> = listOf(StringDecoder2.decodeString(""),
      StringDecoder2.decodeString(""))

  const val ADAPTER_VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertWrapper {
    var __typename: String? = null
    var alert: AlertType? = null

    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> alert = AlertFieldsAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return AlertWrapper(
      __typename = __typename!!,
      alert = alert
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AlertWrapper) {
    writer.name(StringDecoder2.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name(StringDecoder2.decodeString(""))
    AlertFieldsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.alert)
  }
}
