package app.graphql.adapters

import com.apollographql.apollo3.api.nullable

import app.adapters2.IdentifierScalarAdapter
import app.graphql.model.ReasonWrapper
import app.schema.types.EnumTypeRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object NestedWrapperAdapter2 : Adapter<ReasonWrapper> {
  private val RESPONSE_NAMES: List<String> = listOf(o6.Uhu(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReasonWrapper {
    var reason: EnumTypeRef? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> reason = IdentifierScalarAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ReasonWrapper(
      reason = reason
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReasonWrapper
  ) {
    writer.name(o6.Uhu(""))
    IdentifierScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
  }
}
