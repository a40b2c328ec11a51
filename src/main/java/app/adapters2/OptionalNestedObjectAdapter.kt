/*
 * Writes NestedObjectHolder's nested field as a name/value pair and leaves it out entirely when
 * the field is Optional.Absent. fromJson always throws the error built by ErrorFactory.create, so
 * this type is only ever written. The caller must already have opened the enclosing JSON object.
 */
package app.adapters2

import app.graphql.adapters.ErrorFactory
import app.schema.types.NestedObjectHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

internal object OptionalNestedObjectAdapter : Adapter<NestedObjectHolder> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NestedObjectHolder {
    throw ErrorFactory.create(reader, StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt(""), StringDecoder.decrypt(""))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: NestedObjectHolder) {
    value.nested.let { nested ->
      if (nested is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        // obj() places OptionalPairAdapter2's output inside its own nested JSON object. nullable()
        // writes an explicit null when Present holds null.
        OptionalPairAdapter2.obj().nullable().optional().toJson(writer, customScalarAdapters, nested)
      }
    }
  }
}
