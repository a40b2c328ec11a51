package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.graphql.model.ConditionalValue
import app.graphql.model.LeaderboardPageNodeV2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object OptionalRefAdapter : Adapter<ConditionalValue> {
  private val RESPONSE_NAMES: List<String> = listOf(o6.Uhu(""), o6.Uhu(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConditionalValue {
    var typename: String? = null
    var node: LeaderboardPageNodeV2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> node =
            NamedValueAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ConditionalValue(
      typename = typename!!,
      node = node
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConditionalValue
  ) {
    writer.name(o6.Uhu(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name(o6.Uhu(""))
    NamedValueAdapter2.obj().nullable().toJson(writer,
        customScalarAdapters, value.node)
  }
}
