package app.adapters2

import app.graphql.adapters.ErrorFactory
import app.schema.types.OptionalPresentHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional

internal object OptionalListAdapter : Adapter<OptionalPresentHolder> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalPresentHolder {
    throw ErrorFactory.create(reader, StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt(""), StringDecoder.decrypt(""))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: OptionalPresentHolder) {
    value.items.let { items ->
      if (items is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        TextScalarAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, items)
      }
    }
  }
}
