/*
 * Serializes a QueryInput2 value into JSON object fields for sending only, because reading always
 * throws. toJson checks each optional field of the input in a fixed order. For each field set to
 * Optional.Present, it writes the key and passes the value to that field's own adapter, wrapped by
 * obj(), nullable() and optional(). Only name/value pairs are written, so the caller must already
 * have opened the enclosing object and must close it afterwards.
 */
package app.adapters2

import app.graphql.adapters.ErrorFactory
import app.schema.types.QueryInput2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

/**
 * Declared over Any, so the compiler does not check argument types, and toJson recovers
 * QueryInput2 by a cast.
 */
object AchievementStatus2: Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // Every read builds an error with ErrorFactory.create and throws it, so this adapter can only
    // be used to write.
    throw ErrorFactory.create(reader,
        StringLookup.decode(""),
        customScalarAdapters,
        StringLookup.decode(""),
        StringLookup.decode(""))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any
  ) {
    // Passing anything other than a QueryInput2 throws ClassCastException before any JSON is
    // written.
    val v = (value as QueryInput2)
    // The Present check skips absent fields and smart-casts the value so that optional() can
    // unwrap it. For example, Absent writes nothing, Present(null) writes the key and then null
    // through nullable(), and Present(x) writes the key and then x as a nested object.
    if (v.nestedObjectInput is Optional.Present) {
      // The name has to come before the value, or the nested value would end up inside the object
      // with no key.
      writer.name(StringLookup.decode(""))
      // obj() opens and closes a nested object around whatever fields NestedObjectAdapter writes.
      NestedObjectAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, v.nestedObjectInput)
    }
    // Keys come out in the order of these blocks, so moving a block changes the field order in the
    // output but not which fields appear.
    if (v.optionalNestedObjectInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      OptionalNestedObjectAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, v.optionalNestedObjectInput)
    }
    if (v.throwingInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      ThrowingAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, v.throwingInput)
    }
    if (v.unsupportedFInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      UnsupportedAdapterF.obj().nullable().optional().toJson(writer, customScalarAdapters, v.unsupportedFInput)
    }
    if (v.unreadableTenInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      UnreadableAdapterTen.obj().nullable().optional().toJson(writer, customScalarAdapters, v.unreadableTenInput)
    }
    if (v.placeholderDInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      PlaceholderAdapterD.obj().nullable().optional().toJson(writer, customScalarAdapters, v.placeholderDInput)
    }
    if (v.unsupportedWriteBInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      UnsupportedWriteAdapterB.obj().nullable().optional().toJson(writer, customScalarAdapters, v.unsupportedWriteBInput)
    }
    if (v.singleOptionalInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      // SingleOptionalAdapter writes only its pair field, so obj() here produces either an empty
      // object or an object with that single key.
      SingleOptionalAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, v.singleOptionalInput)
    }
    if (v.unimplementedInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      UnimplementedAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, v.unimplementedInput)
    }
    if (v.unsupportedBInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      UnsupportedAdapterB.obj().nullable().optional().toJson(writer, customScalarAdapters, v.unsupportedBInput)
    }
    if (v.unsupportedEInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      UnsupportedAdapterE.obj().nullable().optional().toJson(writer, customScalarAdapters, v.unsupportedEInput)
    }
    if (v.deferredBInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      DeferredAdapterB.obj().nullable().optional().toJson(writer, customScalarAdapters, v.deferredBInput)
    }
    if (v.optionalNodeInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      OptionalNodeAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, v.optionalNodeInput)
    }
    if (v.unsupportedWriteGInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      UnsupportedWriteAdapterG.obj().nullable().optional().toJson(writer, customScalarAdapters, v.unsupportedWriteGInput)
    }
    if (v.unsupportedCInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      UnsupportedAdapterC.obj().nullable().optional().toJson(writer, customScalarAdapters, v.unsupportedCInput)
    }
    if (v.deferredDInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      DeferredAdapterD.obj().nullable().optional().toJson(writer, customScalarAdapters, v.deferredDInput)
    }
    if (v.deferredKInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      DeferredAdapterK.obj().nullable().optional().toJson(writer, customScalarAdapters, v.deferredKInput)
    }
    if (v.deferredHInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      DeferredAdapterH.obj().nullable().optional().toJson(writer, customScalarAdapters, v.deferredHInput)
    }
    if (v.unsupportedWriteEInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      UnsupportedWriteAdapterE.obj().nullable().optional().toJson(writer, customScalarAdapters, v.unsupportedWriteEInput)
    }
    if (v.placeholderTenInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      PlaceholderAdapterTen.obj().nullable().optional().toJson(writer, customScalarAdapters, v.placeholderTenInput)
    }
    if (v.unreadableTwoInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      UnreadableAdapterTwo.obj().nullable().optional().toJson(writer, customScalarAdapters, v.unreadableTwoInput)
    }
    if (v.headerSectionInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      HeaderSectionAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, v.headerSectionInput)
    }
    if (v.stringLookupInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      // StringLookup supplies both the key name and the adapter for stringLookupInput, and it
      // follows the same wrapping pattern.
      StringLookup.obj().nullable().optional().toJson(writer, customScalarAdapters, v.stringLookupInput)
    }
    if (v.deferredCInput is Optional.Present) {
      writer.name(StringLookup.decode(""))
      // deferredCInput is the last key written, and toJson then returns without closing any
      // object.
      DeferredAdapterC.obj().nullable().optional().toJson(writer, customScalarAdapters, v.deferredCInput)
    }
  }
}
