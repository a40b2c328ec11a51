package com.netflix.nfgsdk.internal.graphql.data.b.b

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.b.ProfileAvatarDimension

/** Writes the avatar dimension enum variable by its raw value. */
object NoConnectionError {
    fun valueOf(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileAvatarDimension) {
        writer.value(value.rawValue)
    }
}
