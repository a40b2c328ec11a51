package com.netflix.games.leaderboards.internal

/** A leaderboard's name, number of entries and the dates of its current and next run. */
interface LeaderboardInfo {
    val leaderboardName: String?
    val count: Int
    val nextStartDate: String?
    val startDate: String?
}
