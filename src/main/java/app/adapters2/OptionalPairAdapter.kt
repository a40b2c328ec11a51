/*
 * Writes an OptionalPair as up to two fields of an already open JSON object, fragment first and
 * then checks, skipping any property that is not Optional.Present; fromJson never returns
 * normally.
 */
package app.adapters2

import app.schema.types.OptionalPair
import app.graphql.adapters.ErrorFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

public object OptionalPairAdapter : Adapter<OptionalPair> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): OptionalPair  {
    // Throws whatever ErrorFactory.create builds from the reader, the adapters and three
    // StringLookup values.
    throw ErrorFactory.create(reader, StringLookup.decode(""),
        adapters, StringLookup.decode(""),
        StringLookup.decode(""))
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: OptionalPair,
  ) {
    if (value.fragment is Optional.Present) {
      writer.name(StringLookup.decode(""))
      // obj() wraps the nested value in its own JSON object through OptionalListAdapter, and
      // nullable() lets a Present null be written as JSON null.
      OptionalListAdapter.obj().nullable().optional().toJson(writer, adapters,
          value.fragment as Optional.Present)
    }

    if (value.checks is Optional.Present) {
      writer.name(StringLookup.decode(""))
      OptionalFieldsInputAdapter2.obj().nullable().optional().toJson(writer,
          adapters, value.checks as Optional.Present)
    }
  }
}
