/*
 * Maps ProfileSwitchFailureReason to and from its JSON string raw value. The reader and writer in
 * valueOf are inverses of each other.
 */
package com.netflix.nfgsdk.internal.graphql.data.b.b

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.b.ProfileSwitchFailureReason

/** Reads and writes the profile switch failure reason enum by its raw value. */
object values {
    object valueOf {
        /**
         * The !! throws on a JSON null before fromRawValue sees it.
         */
        fun NetworkError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSwitchFailureReason =
            ProfileSwitchFailureReason.fromRawValue(reader.nextString()!!)

        fun values(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchFailureReason) {
            // Writes a bare string value; the caller supplies any field name.
            writer.value(value.rawValue)
        }
    }
}
