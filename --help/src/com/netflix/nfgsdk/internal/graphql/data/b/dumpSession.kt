package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class dumpSession {
  companion object {
    /**
     * Declared as implementing ParseError.type, so fragments on it match here.
     */
    val type: ObjectType = ObjectType("NGPProgress_SlotLimitExceededError", implements = listOf(ParseError.type))
  }
}
