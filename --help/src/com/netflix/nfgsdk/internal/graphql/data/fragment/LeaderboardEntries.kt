package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * One page of entries. An empty edges list is valid and still carries pageInfo.
 */
data class LeaderboardEntries(
  val pageInfo: PageInfo,
  val edges: List<Edge>,
) : Fragment.Data {
  data class PageInfo(
    val __typename: String,
    val pageInfo: logVx,
  )

  data class Edge(
    val node: Node,
  )

  data class Node(
    val __typename: String,
    val leaderboardEntry: LeaderboardEntry,
  )
}
