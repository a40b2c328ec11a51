/*
 * Converts OptionalWrapper, which holds one optional nested OptionalTarget handled by
 * ConditionalNodeAdapter. That adapter is wrapped with obj(true), which buffers the object so the
 * adapter can rewind over it. It is also wrapped with nullable(), so a JSON null and a missing
 * field both leave optionalTarget null.
 */
package app.graphql.adapters

import app.graphql.model.OptionalTarget
import app.graphql.model.OptionalWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object OptionalWrapperAdapter : Adapter<OptionalWrapper > {
  public const val size: Int = 8

  private val fieldNames: List<String> = listOf<String>(OptionalItemAdapter2.decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalWrapper {
    var optionalTarget: OptionalTarget? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // nullable() sits outside obj(true), so a null value is handled before any object is
        // opened or buffered.
        0 -> optionalTarget = ConditionalNodeAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return OptionalWrapper(
      optionalTarget = optionalTarget
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OptionalWrapper,
  ) {
    // The name is always written; a null target becomes an explicit JSON null.
    writer.name(OptionalItemAdapter2.decodeString(""))
    ConditionalNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.optionalTarget)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OptionalWrapper,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
