package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPLeaderboardEntryEdgeType {

  companion object {

    /**
     * The name is case- and underscore-sensitive, so keep it exactly as the schema spells it.
     */
    val type: ObjectType = ObjectType(
            name = "NGPLeaderboard_EntryEdge"
    )
  }
}
