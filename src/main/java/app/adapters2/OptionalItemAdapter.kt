/*
 * Writes the single item field of an OptionalItem into an already opened JSON object, and rejects
 * reading by throwing the ErrorFactory.create exception. If item is Absent nothing is written, so
 * the caller's object stays empty.
 */
package app.adapters2

import app.graphql.adapters.ErrorFactory
import app.schema.types.OptionalItem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

public object OptionalItemAdapter : Adapter<OptionalItem> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OptionalItem = throw ErrorFactory.create(reader, StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt(""), StringDecoder.decrypt(""))

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OptionalItem,
  ) {
    if(value.item is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      // obj() makes OptionalObjectAdapter2 emit a nested object; nullable() writes JSON null when
      // item is Present(null).
      OptionalObjectAdapter2.obj().nullable().optional().toJson(writer, customScalarAdapters, value.item)
    }
  }
}
