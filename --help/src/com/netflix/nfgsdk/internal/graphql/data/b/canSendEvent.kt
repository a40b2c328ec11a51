package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class canSendEvent {
  companion object {
    /**
     * Union NGPLeaderboard_EntryOutcome has two members: ExtLogger.type and NGPLeaderboardEntryNotFoundErrorType.type.
     */
    val type: UnionType = UnionType("NGPLeaderboard_EntryOutcome", ExtLogger.type, NGPLeaderboardEntryNotFoundErrorType.type)
  }
}
