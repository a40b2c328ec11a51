package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.ServerError

/**
 * Write-only: this type is only ever serialised, never parsed.
 */
object logVx : Adapter<ServerError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerError {
        // Always throws, so using this adapter to read a response is an error.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerError) {
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)
        writer.name("maxEntries")
        // maxEntries is written as a JSON number through IntAdapter.
        IntAdapter.toJson(writer, customScalarAdapters, value.maxEntries)
    }
}
