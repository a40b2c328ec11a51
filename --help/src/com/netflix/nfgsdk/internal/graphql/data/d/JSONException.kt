package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.GetAggregatedStatValueQuery

/** Writes the GetAggregatedStatValue variables. */
object JSONException {
    fun values(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAggregatedStatValueQuery) {
        writer.name("aggregatedStatName")
        StringAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatName)
    }
}
