package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPAuthenticatedUserType {

  companion object {

    /**
     * Declares NGPAuthenticatedUser as implementing Node, so Node fragments can match it.
     */
    val type: ObjectType = ObjectType(
            name = "NGPAuthenticatedUser",
            implements = listOf(NodeInterfaceType.type)
    )
  }
}
