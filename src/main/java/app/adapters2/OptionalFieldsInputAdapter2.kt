/*
 * Serializes an OptionalFieldsInput to JSON but refuses to read one back. Each of the seven fields
 * is an Optional, and toJson emits a field only when it is Present, in a fixed order, handing its
 * value to the matching nested adapter.
 */
package app.adapters2

import app.graphql.adapters.ErrorFactory
import app.schema.types.OptionalFieldsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

object OptionalFieldsInputAdapter2 : Adapter<OptionalFieldsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OptionalFieldsInput {
    // fromJson never returns: whatever ErrorFactory.create builds from the reader and adapters is
    // thrown.
    throw ErrorFactory.create(reader, StringDecoder.decode(""), customScalarAdapters,
        StringDecoder.decode(""), StringDecoder.decode(""))
  }

  /**
   * Writes only name/value pairs and never calls beginObject or endObject, so the caller must
   * already have opened the enclosing object, as the obj() wrapper does.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: OptionalFieldsInput) {
    // An Absent field writes neither its name nor a value, while Present(null) writes the name and
    // then JSON null.
    if (value.unsupported is Optional.Present) {
      writer.name(StringDecoder.decode(""))
      // optional() unwraps Present, nullable() writes null or passes the value on, and obj()
      // brackets the inner adapter's fields with begin and end object.
      UnsupportedAdapterD.obj().nullable().optional()
          .toJson(writer, customScalarAdapters,
          value.unsupported)
    }

    if (value.deferred is Optional.Present) {
      writer.name(StringDecoder.decode(""))
      DeferredAdapterG.obj().nullable().optional()
          .toJson(writer, customScalarAdapters,
          value.deferred)
    }

    if (value.placeholderThree is Optional.Present) {
      writer.name(StringDecoder.decode(""))
      PlaceholderAdapterThree.obj().nullable().optional()
          .toJson(writer, customScalarAdapters,
          value.placeholderThree)
    }

    if (value.placeholderTwo is Optional.Present) {
      writer.name(StringDecoder.decode(""))
      PlaceholderAdapterTwo.obj().nullable().optional()
          .toJson(writer, customScalarAdapters,
          value.placeholderTwo)
    }

    if (value.placeholderFive is Optional.Present) {
      writer.name(StringDecoder.decode(""))
      PlaceholderAdapterFive.obj().nullable().optional()
          .toJson(writer, customScalarAdapters,
          value.placeholderFive)
    }

    if (value.placeholderEight is Optional.Present) {
      writer.name(StringDecoder.decode(""))
      PlaceholderAdapterEight.obj().nullable().optional()
          .toJson(writer, customScalarAdapters,
          value.placeholderEight)
    }

    // Written last, so when all fields are Present this key follows the other six.
    if (value.singleOptional is Optional.Present) {
      writer.name(StringDecoder.decode(""))
      SingleOptionalInputAdapter.obj().nullable().optional()
          .toJson(writer, customScalarAdapters,
          value.singleOptional)
    }
  }
}
