package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPLeaderboardType {

  companion object {

    /**
     * The name must equal the schema type name exactly, since it is matched against __typename.
     */
    val type: ObjectType = ObjectType(
            name = "NGPLeaderboard"
    )
  }
}
