package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 *
 * Possible types:
 *  - [ContextType]
 */
class ContextType {
    companion object {
        val type: ObjectType = ObjectType("UPIHandleAvailable")
    }
}
