package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpSSOLoginMutation as SsoTokenInput
import com.netflix.nfgsdk.internal.graphql.data.b.b.NoConnectionError as AvatarDimensionInputAdapter

/**
 * Input-only adapter: fromJson always throws, since this type is only ever serialized, never read
 * back from a response.
 */
object SsoTokenInputAdapter : Adapter<SsoTokenInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoTokenInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoTokenInput) {
      write(writer, customScalarAdapters, value)
    }

  /**
   * Writes bare fields with no beginObject/endObject, so it must run inside an object already open
   * on the writer. locale may be written as null.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,  value: SsoTokenInput) {
    writer.name("ssoToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.ssoToken)
    writer.name("avatarDimension")
    AvatarDimensionInputAdapter.valueOf(writer, customScalarAdapters, value.avatarDimension)
    writer.name("locale")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }

}
