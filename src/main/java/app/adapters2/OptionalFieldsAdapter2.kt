/*
 * Writes OptionalFields2 as JSON object fields; reading one back is not supported. toJson checks
 * the six properties in declared order and writes a name/value pair only for those wrapped in
 * Optional.Present, so an absent property leaves no key at all.
 */
package app.adapters2

import app.schema.types.OptionalFields2
import app.graphql.adapters.ErrorFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional

public object OptionalFieldsAdapter2 : Adapter<OptionalFields2> {
  /**
   * Never returns normally: it throws whatever ErrorFactory.create builds from the reader, the
   * adapters and three StringLookup values.
   */
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): OptionalFields2  {
    throw ErrorFactory.create(reader, StringLookup.decode(""),
        adapters, StringLookup.decode(""),
        StringLookup.decode(""))
  }

  /**
   * No beginObject or endObject is written here, so the caller must already have an object open on
   * writer and must close it afterwards.
   */
  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: OptionalFields2,
  ) {
    // A Present that wraps null still writes the key, and the nullable int adapter emits JSON null
    // for it, unlike Absent, which writes nothing.
    if (value.first is Optional.Present) {
      writer.name(StringLookup.decode(""))
      NullableIntAdapter.optional().toJson(writer, adapters, value.first as
          Optional.Present)
    }

    if (value.second is Optional.Present) {
      writer.name(StringLookup.decode(""))
      NullableIntAdapter.optional().toJson(writer, adapters, value.second as
          Optional.Present)
    }

    if (value.third is Optional.Present) {
      writer.name(StringLookup.decode(""))
      // The third and sixth fields use ValueScalarAdapter and StringScalarAdapter4, each made
      // nullable, instead of NullableIntAdapter.
      ValueScalarAdapter.nullable().optional().toJson(writer, adapters,
          value.third as Optional.Present)
    }

    if (value.fourth is Optional.Present) {
      writer.name(StringLookup.decode(""))
      NullableIntAdapter.optional().toJson(writer, adapters, value.fourth as
          Optional.Present)
    }

    if (value.fifth is Optional.Present) {
      writer.name(StringLookup.decode(""))
      NullableIntAdapter.optional().toJson(writer, adapters, value.fifth as
          Optional.Present)
    }

    if (value.sixth is Optional.Present) {
      writer.name(StringLookup.decode(""))
      StringScalarAdapter4.nullable().optional().toJson(writer, adapters,
          value.sixth as Optional.Present)
    }
  }
}
