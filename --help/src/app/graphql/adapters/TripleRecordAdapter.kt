package app.graphql.adapters

import app.graphql.model.RecurringEntryInfo
import app.graphql.model.RecurringStateContainer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TripleRecordAdapter : Adapter<RecurringEntryInfo> {
  private val FIELD_NAMES: List<String> = listOf(
    StringDecoder2.decodeString(""),
    StringDecoder2.decodeString(""), StringDecoder2.decodeString("")
  )

  const val ADAPTER_VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecurringEntryInfo {
    var name: String? = null
    var totalPlayerEntries: Int? = null
    var recurringState: RecurringStateContainer? = null

    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> totalPlayerEntries = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> recurringState =
            KeyedValueAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return RecurringEntryInfo(
      name = name!!,
      totalPlayerEntries = totalPlayerEntries,
      recurringState = recurringState
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: RecurringEntryInfo) {
    writer.name(StringDecoder2.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name(StringDecoder2.decodeString(""))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPlayerEntries)

    writer.name(StringDecoder2.decodeString(""))
    KeyedValueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.recurringState)
  }
}
