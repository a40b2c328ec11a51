package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.graphql.model.GlobalAsset
import app.graphql.model.NullableValue
import com.apollographql.apollo3.api.Adapter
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
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 ->
            nullableValue =
            NullableValueAdapter3.obj().nullable().fromJson(reader,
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
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name(o6.Uhu(""))
    NullableValueAdapter3.obj().nullable().toJson(writer,
        customScalarAdapters, value.nullableValue)
  }
}
