package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class getErrorReporter {
  companion object {
    /**
     * Shares Platform.ErrorReporter.type as a member with NGPStat_StatValueOutcome.
     */
    val type: UnionType = UnionType("NGPStat_SubmitStatValueOutcome", NGPStatSubmitStatValueSuccessType.type, Platform.ErrorReporter.type,
        ArchivedStatDefinitionError.type())
  }
}
