package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class debug {
  companion object {
    /**
     * Profile object type, declared as implementing resetSequence.type.
     */
    val type: ObjectType = ObjectType("Profile", implements = listOf(NodeInterfaceType.type))
  }
}
