package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class dumpExlusiveSessions {
  companion object {
    /**
     * Success member of NGPProgress_SaveSlotOutcome; it implements no interfaces.
     */
    val type: ObjectType = ObjectType("NGPProgress_SaveSlotSuccess")
  }
}
