package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class alertSender {
  companion object {
    /**
     * Union of three members; any new schema member must be added here.
     */
    val type: UnionType = UnionType("NGPPublicUserOutcome", NGPPublicUserType.type, addPendingContexts.type,
        NGPPublicUserLookupErrorType.type)
  }
}
