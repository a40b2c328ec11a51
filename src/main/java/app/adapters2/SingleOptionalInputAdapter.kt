/*
 * Serializes a SingleOptionalInput, whose only Optional field, list, is written through
 * OptionalListInputAdapter, while reading is rejected by throwing.
 */
package app.adapters2

import app.schema.types.SingleOptionalInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import app.graphql.adapters.ErrorFactory

object SingleOptionalInputAdapter : Adapter<SingleOptionalInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SingleOptionalInput {
    // Never returns a value, because the result of ErrorFactory.create is thrown.
    throw ErrorFactory.create(reader, StringDecoder.decode(""), customScalarAdapters,
        StringDecoder.decode(""), StringDecoder.decode(""))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SingleOptionalInput) {
    // If list is Absent nothing is written, so inside an obj() wrapper the output is an empty
    // object {}. A Present(null) writes the name and then null.
    if (value.list is Optional.Present) {
      writer.name(StringDecoder.decode(""))
      OptionalListInputAdapter.obj().nullable().optional()
          .toJson(writer, customScalarAdapters, value.list)
    }
  }
}
