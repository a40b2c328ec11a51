/*
 * Writes the handle to check as the handle variable, a non-null string, into an object the caller
 * has opened; the key matches CompiledVariable("handle") in c/logD.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.UpiHandleAvailabilityQuery

/** Writes the upiHandleAvailability variables. */
object logEvent {
    fun values(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiHandleAvailabilityQuery) {
        writer.name("handle")
        StringAdapter.toJson(writer, customScalarAdapters, value.handle)
    }
}
