package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 *
 * Possible types:
 *  - [NetworkError]
 */
class NetworkError {
    companion object {
        val type: ObjectType = ObjectType("DirectDownload")
    }
}
