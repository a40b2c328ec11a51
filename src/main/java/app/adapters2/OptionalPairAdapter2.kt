/*
 * Writes an OptionalPairInput as up to two JSON object fields, each emitted only when Present. The
 * first is a nullable nested object from LeInputAdapter and the second is a nullable Int. fromJson
 * always throws.
 */
package app.adapters2

import app.graphql.adapters.ErrorFactory
import app.schema.types.OptionalPairInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

object OptionalPairAdapter2 : Adapter<OptionalPairInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalPairInput {
    throw ErrorFactory.create(reader, StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt(""), StringDecoder.decrypt(""))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OptionalPairInput) {
    if (value.first is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      LeInputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.first as Optional.Present)
    }
    // The two checks are independent, so the output ranges from no keys to both. For example, with
    // first Absent and second Present(null), only the second name is written, followed by null.
    if (value.second is Optional.Present) {
      writer.name(StringDecoder.decrypt(""))
      // No obj() is needed because an Int is a scalar, and NullableIntAdapter already handles
      // null, so only optional() is added to unwrap the Present.
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.second as Optional.Present)
    }
  }
}
