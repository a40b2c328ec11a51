package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class NGPProgressFetchSlotOutcomeType {

  companion object {

    /**
     * A union of three member types that shares two members with the delete-slot outcome union.
     */
    val type: UnionType = UnionType(
            "NGPProgress_FetchSlotOutcome",
            NGPProgressSlotType.type, cancelSession.type, flush.type
    )
  }
}
