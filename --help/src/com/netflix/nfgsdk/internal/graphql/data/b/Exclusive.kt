package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 *
 * Possible types:
 *  - [Exclusive]
 */
class Exclusive {
    companion object {
        val type: ObjectType = ObjectType("UPISetHandleSuccess")
    }
}
