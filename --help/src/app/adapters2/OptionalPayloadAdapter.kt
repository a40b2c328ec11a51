package app.adapters2

import app.graphql.adapters.ErrorFactory
import app.schema.types.OptionalPayloadHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

internal object OptionalPayloadAdapter : Adapter<OptionalPayloadHolder> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalPayloadHolder {
    throw ErrorFactory.create(reader, StringDecoder.decrypt(""), customScalarAdapters, StringDecoder.decrypt(""), StringDecoder.decrypt(""))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: OptionalPayloadHolder) {
    value.payload.let { payload ->
      if (payload is Optional.Present) {
        writer.name(StringDecoder.decrypt(""))
        OptionalListAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, payload)
      }
    }
  }
}
