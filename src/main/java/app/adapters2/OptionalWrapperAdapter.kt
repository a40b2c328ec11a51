/*
 * Writes an OptionalFieldInputD, whose one optional member becomes a nested object written by
 * OptionalObjectHolderAdapter. fromJson always throws, so values of this type are only serialized.
 */
package app.adapters2

import app.graphql.adapters.ErrorFactory
import app.schema.types.OptionalFieldInputD
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

object OptionalWrapperAdapter : Adapter<OptionalFieldInputD> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalFieldInputD {
    throw ErrorFactory.create(reader, StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt(""), StringDecoder.decrypt(""))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OptionalFieldInputD) {
    // An Absent member writes nothing, which leaves the caller's object without this key. A
    // Present one writes the name, then either null or the nested object.
    if (value.value is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      OptionalObjectHolderAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.value as Optional.Present)
    }
  }
}
