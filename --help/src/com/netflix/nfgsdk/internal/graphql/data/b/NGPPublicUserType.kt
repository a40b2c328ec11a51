package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPPublicUserType {

  companion object {

    /**
     * Also implements Node, like the authenticated user and player types.
     */
    val type: ObjectType = ObjectType(
            name = "NGPPublicUser",
            implements = listOf(NodeInterfaceType.type)
    )
  }
}
