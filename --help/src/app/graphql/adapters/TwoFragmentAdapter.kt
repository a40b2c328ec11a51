package app.graphql.adapters

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

import app.graphql.model.OptionalString
import app.graphql.model.ProgressData
import app.graphql.model.SlotSnapshot3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TwoFragmentAdapter : Adapter<ProgressData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProgressData {
    var __typename: String? = null
    var __onSlot: SlotSnapshot3? = null
    var __onError: OptionalString? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val __typename_ = __typename
    check(__typename_ != null) {
      o6.Uhu("")
    }

    reader.rewind()
    if (possibleTypes(o6.Uhu("")).evaluate(customScalarAdapters.variables(), __typename_)) {
      __onSlot = NamedRefAdapter.fromJson(reader, customScalarAdapters)
    }

    reader.rewind()
    if (possibleTypes(o6.Uhu("")).evaluate(customScalarAdapters.variables(), __typename_)) {
      __onError = OptionalStringAdapter.fromJson(reader, customScalarAdapters)
    }

    return ProgressData(
      typename = __typename_,
      slot = __onSlot,
      validationError = __onError
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProgressData,
  ) {
    writer.name(o6.Uhu(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    value.slot?.let {
      NamedRefAdapter.toJson(writer, customScalarAdapters, it)
    }
    value.validationError?.let {
      OptionalStringAdapter.toJson(writer, customScalarAdapters, it)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    o6.Uhu(""),
  )
}
