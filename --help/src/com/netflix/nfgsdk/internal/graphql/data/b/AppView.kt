package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

/**
 *
 * Possible types:
 *  - [CommandValue]
 *  - [NoConnectionError]
 */
class AppView {
    companion object {
        val type: UnionType = UnionType("UPIConfigurationOutcome", CommandValue.type, NoConnectionError.type)
    }
}
