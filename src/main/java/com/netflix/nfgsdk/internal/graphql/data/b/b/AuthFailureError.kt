/*
 * Converts LoginFailureCause to and from its JSON string form through rawValue. The two values
 * overloads are inverses of each other.
 */
package com.netflix.nfgsdk.internal.graphql.data.b.b

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.b.LoginFailureCause

/** Reads and writes the login failure cause enum by its raw value. */
object AuthFailureError {
    object NetworkError {
        /**
         * The !! throws if the JSON value is null, so a null cause never reaches fromRawValue.
         */
        fun values(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginFailureCause =
            LoginFailureCause.fromRawValue(reader.nextString()!!)

        fun values(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginFailureCause) {
            writer.value(value.rawValue)
        }
    }
}
