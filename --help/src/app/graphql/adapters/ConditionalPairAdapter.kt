package app.graphql.adapters

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

import app.graphql.model.ConditionalPairValue
import app.graphql.model.FirstPairData
import app.graphql.model.ReasonWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ConditionalPairAdapter : Adapter<ConditionalPairValue> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConditionalPairValue {
    var __typename: String? = null
    var __onPage: FirstPairData? = null
    var __onError: ReasonWrapper? = null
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
      __onPage = StringHolderAdapter.fromJson(reader, customScalarAdapters)
    }

    reader.rewind()
    if (possibleTypes(o6.Uhu("")).evaluate(customScalarAdapters.variables(), __typename_)) {
      __onError = NestedWrapperAdapter2.fromJson(reader, customScalarAdapters)
    }

    return ConditionalPairValue(
      __typename = __typename_,
      __onPage = __onPage,
      __onError = __onError
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConditionalPairValue,
  ) {
    writer.name(o6.Uhu(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    value.__onPage?.let {
      StringHolderAdapter.toJson(writer, customScalarAdapters, it)
    }
    value.__onError?.let {
      NestedWrapperAdapter2.toJson(writer, customScalarAdapters, it)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    o6.Uhu(""),
  )
}
