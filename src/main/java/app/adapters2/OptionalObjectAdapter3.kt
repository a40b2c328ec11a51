/*
 * Writes OptionalObjectHolder2's extra field as a name/value pair and skips it when it is
 * Optional.Absent. fromJson always throws the error built by ErrorFactory.create. No object is
 * opened here, so this adapter must run inside an object that is already open.
 */
package app.adapters2

import app.graphql.adapters.ErrorFactory
import app.schema.types.OptionalObjectHolder2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

internal object OptionalObjectAdapter3 : Adapter<OptionalObjectHolder2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalObjectHolder2 {
    throw ErrorFactory.create(reader, StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt(""), StringDecoder.decrypt(""))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: OptionalObjectHolder2) {
    value.extra.let { extra ->
      if (extra is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        // OptionalObjectAdapter2 writes only the inner fields. obj() wraps them in
        // beginObject/endObject, and nullable() writes an explicit null when Present holds null.
        OptionalObjectAdapter2.obj().nullable().optional().toJson(writer, customScalarAdapters, extra)
      }
    }
  }
}
