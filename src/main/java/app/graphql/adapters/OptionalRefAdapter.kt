package app.graphql.adapters

import app.graphql.model.ConditionalValue
import app.graphql.model.LeaderboardPageNodeV2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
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
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> node =
            Adapters._nullable(Adapters._obj(NamedValueAdapter2, true)).fromJson(reader, customScalarAdapters)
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
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name(o6.Uhu(""))
    Adapters._nullable(Adapters._obj(NamedValueAdapter2, true)).toJson(writer,
        customScalarAdapters, value.node)
  }
}
