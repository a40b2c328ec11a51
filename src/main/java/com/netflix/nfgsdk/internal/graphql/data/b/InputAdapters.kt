/*
 * Serializes the login mutation's variable objects into JSON for Apollo. Every adapter here works
 * in one direction only and fails when asked to read. CredentialsAdapter writes its fields itself,
 * while the recaptcha and avatar adapters hand the value to helpers in the nested package.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.b.b.NoConnectionError
import com.netflix.nfgsdk.internal.graphql.data.b.b.StatusInputAdapter

/** Writers of the login mutation's input variables. */
object InputAdapters {
    /** LoginCredentials (TimeoutError): countryCode is sent only when present. */
    object CredentialsAdapter : Adapter<TimeoutError> {
        /**
         * Input types only travel to the server, so reading one back throws IllegalStateException
         * through error().
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeoutError =
            error("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimeoutError) {
            writer.name("userLoginId")
            StringAdapter.toJson(writer, customScalarAdapters, value.userLoginId)
            writer.name("password")
            StringAdapter.toJson(writer, customScalarAdapters, value.password)
            val countryCode = value.countryCode
            // An absent countryCode leaves the key out of the object entirely instead of writing
            // null, so the server sees no countryCode field at all.
            if (countryCode is Optional.Present) {
                writer.name("countryCode")
                StringAdapter.toJson(writer, customScalarAdapters, countryCode.value)
            }
        }
    }

    /** AcquisitionRecaptchaResult (JSONException). */
    val RecaptchaResultAdapter: Adapter<JSONException> = StatusInputAdapter

    object AvatarDimensionAdapter : Adapter<ProfileAvatarDimension> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileAvatarDimension =
            error("Input type used in output position")

        /**
         * Emits the dimension as its raw string value through NoConnectionError.valueOf, without
         * writing a field name of its own.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileAvatarDimension) =
            NoConnectionError.valueOf(writer, customScalarAdapters, value)
    }
}
