package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class addContextType {
  companion object {
    /**
     * Declared as implementing resetSequence.type, matching the schema's interface list.
     */
    val type: ObjectType = ObjectType("UPIHandleConfiguration", implements = listOf(NodeInterfaceType.type))
  }
}
