/*
 * Writes the fields of an OptionalCounts as name/value pairs into a JSON object the caller has
 * already opened, while reading always fails through ErrorFactory.create. Each of the three fields
 * is emitted only when it is Optional.Present, in a fixed order: fragment, firstCount,
 * secondCount. An Absent field leaves no key at all, so an all-Absent value writes nothing.
 */
package app.adapters2

import app.graphql.adapters.ErrorFactory
import app.schema.types.OptionalCounts
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

public object OptionalCountsAdapter : Adapter<OptionalCounts> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OptionalCounts = throw ErrorFactory.create(reader, StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt(""), StringDecoder.decrypt(""))

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OptionalCounts,
  ) {
    // Present(null) still writes the key, followed by a JSON null from nullable(); obj() makes
    // FragmentAdapter2 write its own nested object.
    if(value.fragment is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      FragmentAdapter2.obj().nullable().optional().toJson(writer, customScalarAdapters, value.fragment)
    }
    // Counts go through NullableIntAdapter, so a present null becomes JSON null rather than being
    // skipped.
    if(value.firstCount is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.firstCount)
    }
    if(value.secondCount is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.secondCount)
    }
  }
}
