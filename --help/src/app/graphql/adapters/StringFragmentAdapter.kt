package app.graphql.adapters

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

import app.graphql.model.FragmentValue
import app.graphql.model.NamedPage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object StringFragmentAdapter : Adapter<FragmentValue> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FragmentValue {
    var __typename: String? = null
    var __onPage: NamedPage? = null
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
      __onPage = ReferenceAdapter.fromJson(reader, customScalarAdapters)
    }

    return FragmentValue(
      __typename = __typename_,
      __onPage = __onPage
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FragmentValue,
  ) {
    writer.name(o6.Uhu(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    value.__onPage?.let {
      ReferenceAdapter.toJson(writer, customScalarAdapters, it)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    o6.Uhu(""),
  )
}
