/*
 * Writes a TextFieldInput as two JSON object fields. The first is an optional nested object
 * produced by OptionalObjectInputAdapter, and the second is the text field, which is always
 * written. fromJson always throws, so the type is write-only.
 */
package app.adapters2

import app.graphql.adapters.ErrorFactory
import app.schema.types.TextFieldInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

object OptionalObjectStringAdapter : Adapter<TextFieldInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextFieldInput {
    throw ErrorFactory.create(reader, StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt(""), StringDecoder.decrypt(""))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TextFieldInput) {
    // Absent leaves the first key out, while Present(null) writes it with a null value.
    if (value.value is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      OptionalObjectInputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.value as Optional.Present)
    }
    // Unlike the optional member, text is written unconditionally, so every output object contains
    // this key even when the first key is omitted.
    writer.name(StringDecoder.decrypt(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
