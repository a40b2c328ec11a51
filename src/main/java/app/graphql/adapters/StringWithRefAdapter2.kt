package app.graphql.adapters

import app.graphql.model.GlobalAsset
import app.graphql.model.NullableValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object StringWithRefAdapter2 : Adapter<GlobalAsset> {
  private val RESPONSE_NAMES: List<String> = listOf(o6.Uhu(""), o6.Uhu(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GlobalAsset {
    var name: String? = null
    var nullableValue: NullableValue? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 ->
            nullableValue =
            Adapters._nullable(Adapters._obj(NullableValueAdapter3, false)).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return GlobalAsset(
      name = name!!,
      nullableValue = nullableValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GlobalAsset
  ) {
    writer.name(o6.Uhu(""))
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name(o6.Uhu(""))
    Adapters._nullable(Adapters._obj(NullableValueAdapter3, false)).toJson(writer,
        customScalarAdapters, value.nullableValue)
  }
}
