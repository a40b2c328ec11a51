package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class eventAdded {
  companion object {
    /**
     * Shares NGPLeaderboardEntryNotFoundErrorType.type as a member with NGPLeaderboard_EntryOutcome.
     */
    val type: UnionType = UnionType("NGPLeaderboard_EntriesOutcome", EventSender.type, NGPLeaderboardEntryNotFoundErrorType.type)
  }
}
