package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 *
 * Possible types:
 *  - [CommandValue]
 */
class CommandValue {
    companion object {
        val type: ObjectType = ObjectType("UPIConfiguration")
    }
}
