package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 *
 * Possible types:
 *  - [NetflixAppPlatformImpl]
 */
class NetflixAppPlatform {
    class NetflixAppPlatformImpl {
        companion object {
            val type: ObjectType = ObjectType("NGPSdkConfig")
        }
    }
}
