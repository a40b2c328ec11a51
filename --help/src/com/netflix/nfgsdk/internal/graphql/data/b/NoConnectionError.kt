package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 *
 * Possible types:
 *  - [NoConnectionError]
 */
class NoConnectionError {
    companion object {
        val type: ObjectType = ObjectType("FeatureUnavailable")
    }
}
