package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.netflix.nfgsdk.internal.graphql.data.logV

/** Writes the NgpPublicUsers variables. */
object logWx {
    fun JSONException(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: logV) {
        writer.name("userIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.userIds)
    }
}
