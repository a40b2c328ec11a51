package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class NGPProgressDeleteSlotOutcomeType {

  companion object {

    /**
     * A union of four member types, and a typename outside these is not a listed member.
     */
    val type: UnionType = UnionType(
            "NGPProgress_DeleteSlotOutcome",
            NGPProgressDeleteSlotSuccessType.type, cancelSession.type, NGPProgressSlotConflictErrorType.type, flush.type
    )
  }
}
