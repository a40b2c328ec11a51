package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class dumpEvent {
  companion object {
    /**
     * Seven members: the success type plus the save-slot error types.
     */
    val type: UnionType = UnionType("NGPProgress_SaveSlotOutcome", dumpExlusiveSessions.type, dumpSession.type,
        NGPProgressSlotConflictErrorType.type, cancelSession.type, endSession.type, SizeLimitExceededError.type(), flush.type)
  }
}
