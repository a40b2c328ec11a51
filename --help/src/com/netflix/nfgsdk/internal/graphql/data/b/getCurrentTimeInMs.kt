package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class getCurrentTimeInMs {
  companion object {
    /**
     * Shares Platform.ErrorReporter.type as a member with NGPStat_SubmitStatValueOutcome.
     */
    val type: UnionType = UnionType("NGPStat_StatValueOutcome", NgpStatValueSuccess.type(), Platform.ErrorReporter.type,
        StatValueNotFoundError.type())
  }
}
