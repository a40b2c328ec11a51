package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPPlayerType {

  companion object {

    /**
     * Reuses the shared Node InterfaceType instance rather than creating a second one.
     */
    val type: ObjectType = ObjectType(
            name = "NGPPlayer",
            implements = listOf(NodeInterfaceType.type)
    )
  }
}
