package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.InterfaceType

/**
 *
 * Possible types:
 *  - [Data]
 *  - [JsonSerializer]
 */
class ParseError {
    companion object {
        val type: InterfaceType = InterfaceType("ErrorOutcome")
    }
}
