package com.netflix.games.progression.leaderboards

import com.netflix.games.Callback

/** Leaderboards: info, the player's entry and pages of entries. */
interface LeaderboardsApi {
    fun getPlayerLeaderboardEntry(
        leaderboardName: String,
        leaderboardOption: LeaderboardOption,
        callback: Callback<LeaderboardEntry>
    )

    fun getPlayerCentricLeaderboardEntries(
        leaderboardName: String,
        maxEntries: Int,
        leaderboardOption: LeaderboardOption,
        callback: Callback<LeaderboardPage>
    )

    fun getLeaderboardInfo(
        leaderboardName: String,
        leaderboardOption: LeaderboardOption,
        callback: Callback<LeaderboardInfo>
    )

    fun getMoreLeaderboardEntries(
        leaderboardName: String,
        cursor: String,
        maxEntries: Int,
        direction: FetchDirection,
        leaderboardOption: LeaderboardOption,
        callback: Callback<LeaderboardPage>
    )

    fun getTopLeaderboardEntries(
        leaderboardName: String,
        maxEntries: Int,
        leaderboardOption: LeaderboardOption,
        callback: Callback<LeaderboardPage>
    )
}
