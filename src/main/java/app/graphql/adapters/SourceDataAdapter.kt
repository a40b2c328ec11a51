/*
 * Writes a SourceData value as the fields of a JSON input object; there is no reading side. write
 * emits nine name/value pairs in a fixed order. It takes node, label, nestedC and nestedD from the
 * value and writes fixed values for the rest.
 */
package app.graphql.adapters

import app.adapters2.InputObjectAdapter
import app.adapters2.OptionalObjectStringAdapter
import app.graphql.model.SourceData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object SourceDataAdapter {
  /**
   * The caller must already have opened the enclosing object, because write adds only names and
   * values and never begins or ends an object.
   */
  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SourceData,
  ) {
    writer.name(o6.Uhu(""))
    // nullable() writes JSON null when node is null instead of calling the object adapter.
    OptionalObjectStringAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.node)
    // Both integer fields are always sent as 10
    writer.name(o6.Uhu(""))
    IntAdapter.toJson(writer,
        customScalarAdapters, 10)
    writer.name(o6.Uhu(""))
    IntAdapter.toJson(writer,
        customScalarAdapters, 10)
    writer.name(o6.Uhu(""))
    NullableStringAdapter.toJson(writer,
        customScalarAdapters, value.label)
    // These three fields are always written as explicit JSON null, whatever the value holds.
    writer.name(o6.Uhu(""))
    NullableStringAdapter.toJson(writer,
        customScalarAdapters, null)
    writer.name(o6.Uhu(""))
    NullableStringAdapter.toJson(writer,
        customScalarAdapters, null)
    writer.name(o6.Uhu(""))
    NullableStringAdapter.toJson(writer,
        customScalarAdapters, null)
    writer.name(o6.Uhu(""))
    InputObjectAdapter.obj().toJson(writer,
        customScalarAdapters, value.nestedC)
    writer.name(o6.Uhu(""))
    InputObjectAdapter.obj().toJson(writer,
        customScalarAdapters, value.nestedD)
  }
}
