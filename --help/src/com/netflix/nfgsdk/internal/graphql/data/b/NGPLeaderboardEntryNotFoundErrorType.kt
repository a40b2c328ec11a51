package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPLeaderboardEntryNotFoundErrorType {

  companion object {

    /**
     * Declares no interfaces, unlike the other error types here, which list one.
     */
    val type: ObjectType = ObjectType(
            name = "NGPLeaderboard_EntryNotFoundError"
    )
  }
}
