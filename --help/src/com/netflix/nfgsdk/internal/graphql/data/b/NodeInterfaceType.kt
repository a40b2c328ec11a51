package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.InterfaceType

class NodeInterfaceType {

  companion object {

    /**
     * Implemented by NGPAuthenticatedUser, NGPPlayer and NGPPublicUser in this package.
     */
    val type: InterfaceType = InterfaceType(
            name = "Node"
    )
  }
}
