package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter

import app.adapters.AnyPairAdapter
import app.graphql.model.RecurringStateContainer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object KeyedValueAdapter : Adapter<RecurringStateContainer> {
  private val RESPONSE_NAMES: List<String> = listOf(o6.Uhu(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): RecurringStateContainer {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    checkNotNull(typename) {
      o6.Uhu("")
    }
    // Rewind so the fragment adapter reads the same object again
    reader.rewind()
    val recurringStateEntries = AnyPairAdapter.fromJson(reader, customScalarAdapters)
    return RecurringStateContainer(
      typename = typename,
      recurringStateEntries = recurringStateEntries
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecurringStateContainer
  ) {
    writer.name(o6.Uhu(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    AnyPairAdapter.toJson(writer, customScalarAdapters, value.recurringStateEntries)
  }
}
