/*
 * Serializes a LoginInput as a GraphQL input object by writing credentials, recaptchaResult and
 * avatarDimension in a fixed order, each through its own adapter. Reading one back is refused.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.LoginInput
import com.netflix.nfgsdk.internal.graphql.data.b.InputAdapters

object LoginInputAdapter : Adapter<LoginInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginInput {
    // Parsing is refused because error() throws IllegalStateException, so this adapter only works
    // in the writing direction.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginInput) {
    writer.name("credentials")
    InputAdapters.CredentialsAdapter.obj().toJson(writer, customScalarAdapters, value.credentials)

    writer.name("recaptchaResult")
    // Because of nullable(), a missing recaptchaResult is written as JSON null, so the key is
    // always present in the output.
    InputAdapters.RecaptchaResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.recaptchaResult)

    writer.name("avatarDimension")
    // Unlike the two fields above, avatarDimension goes to its adapter directly, without an obj()
    // wrapper.
    InputAdapters.AvatarDimensionAdapter.toJson(writer, customScalarAdapters, value.avatarDimension)

  }
}
