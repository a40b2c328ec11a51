/*
 * Writes the single optional pair field of a SingleFieldInput as a nested object, and refuses to
 * read by throwing an ErrorFactory error. It writes no braces of its own, so it depends on a
 * caller such as AchievementStatus2 wrapping it with obj().
 */
package app.adapters2

import app.graphql.adapters.ErrorFactory
import app.schema.types.SingleFieldInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

object SingleOptionalAdapter: Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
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
    val v = (value as SingleFieldInput)
    // When pair is Absent, nothing is written at all, and the enclosing object comes out empty.
    if (v.pair is Optional.Present) {
      writer.name(StringLookup.decode(""))
      PairAdapterNested.obj().nullable().optional().toJson(writer, customScalarAdapters, v.pair)
    }
  }
}
