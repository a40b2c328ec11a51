package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 *
 * Possible types:
 *  - [AuthFailureError]
 */
class AuthFailureError {
    companion object {
        val type: ObjectType = ObjectType("Account", implements = listOf(NodeInterfaceType.type))
    }
}
