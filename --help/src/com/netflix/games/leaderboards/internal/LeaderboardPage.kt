package com.netflix.games.leaderboards.internal

/** A page of leaderboard entries with the cursors of the pages around it. */
interface LeaderboardPage {
    val startCursor: String?
    val endCursor: String?
    val leaderboardEntries: List<LeaderboardEntry>

    fun hasMoreBeforeStart(): Boolean

    fun hasMoreAfterEnd(): Boolean
}
