package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

object UpiHandleAvailabilityOutcome {
  /**
   * Union whose members are UpiHandleAvailable, UpiHandleUnavailable and UpiHandleInvalid,
   * referenced through their shared instances.
   */
  private val unionType: UnionType = UnionType("UPIHandleAvailabilityOutcome",
        ContextType.type,
        Data.type,JsonSerializer.type
)

  fun type(): UnionType = unionType

  object Type {
    fun type(): UnionType = UpiHandleAvailabilityOutcome.type()
  }
}
