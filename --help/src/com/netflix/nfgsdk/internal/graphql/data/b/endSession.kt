package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class endSession {
  companion object {
    /**
     * Declared as implementing ParseError.type, so fragments on it match here.
     */
    val type: ObjectType = ObjectType("NGPProgress_SnapshotChecksumError", implements = listOf(ParseError.type))
  }
}
