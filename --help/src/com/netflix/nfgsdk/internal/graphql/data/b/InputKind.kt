package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

/**
 *
 * Possible types:
 *  - [Exclusive]
 *  - [addJsonSerializerToJson]
 *  - [Data]
 *  - [JsonSerializer]
 */
class InputKind {
    companion object {
        val type: UnionType = UnionType("UPISetHandleOutcome", Exclusive.type, addJsonSerializerToJson.type, Data.type, JsonSerializer.type)
    }
}
