package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class addContext {
  companion object {
    /**
     * Union NGPLeaderboard_Outcome has exactly two members: NGPLeaderboardType.type and Logger.type.
     */
    val type: UnionType = UnionType("NGPLeaderboard_Outcome", NGPLeaderboardType.type, Logger.type)
  }
}
