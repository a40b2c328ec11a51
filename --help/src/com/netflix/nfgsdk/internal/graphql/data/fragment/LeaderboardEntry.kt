package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Leaderboard entry data
 *
 */
data class LeaderboardEntry(
  val position: Int,
  val rank: Int,
  val statValue: Any,
  val player: Player,
) : Fragment.Data {
  /**
   * Keeps the player's __typename beside the PublicUser fragment read from that object.
   */
  data class Player(
    val __typename: String,
    val publicUser: PublicUser,
  )
}
