package com.netflix.nfgsdk.internal.graphql.data.b.b

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.b.Logger

/** Reads and writes the SSO login failure cause enum by its raw value. */
object JSONException {
    fun NetworkError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Logger.State =
        Logger.State.fromRawValue(reader.nextString()!!)

    fun valueOf(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Logger.State) {
        writer.value(value.rawValue)
    }
}
