package com.netflix.games.leaderboards.internal

import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption

interface Leaderboards {

    fun getCurrentPlayerEntry(
        leaderboardName: String,
        leaderboardOption: LeaderboardOption,
        entryCallback: LeaderboardEntryCallback
    )

    fun getEntriesAroundCurrentPlayer(
        leaderboardName: String,
        maxEntries: Int,
        leaderboardOption: LeaderboardOption,
        callback: LeaderboardEntriesCallback
    )

    fun getLeaderboardInfo(
        leaderboardName: String,
        leaderboardOption: LeaderboardOption,
        callback: LeaderboardInfoCallback
    )

    fun getMoreEntries(
        leaderboardName: String,
        cursor: String,
        maxEntries: Int,
        direction: FetchDirection,
        leaderboardOption: LeaderboardOption,
        callback: LeaderboardEntriesCallback
    )

    fun getTopEntries(
        leaderboardName: String,
        maxEntries: Int,
        leaderboardOption: LeaderboardOption,
        callback: LeaderboardEntriesCallback
    )

    /**
     * Callbacks
     */
    abstract class CallbackResult(@JvmField val status: LeaderboardStatus)

    fun interface LeaderboardInfoCallback {
        fun onResult(leaderboardInfoResult: LeaderboardInfoResult)
    }

    fun interface LeaderboardEntriesCallback {
        fun onResult(leaderboardEntriesResult: LeaderboardEntriesResult)
    }

    fun interface LeaderboardEntryCallback {
        fun onResult(leaderboardEntryResult: LeaderboardEntryResult)
    }

    class LeaderboardEntriesResult(@JvmField val page: LeaderboardPage?, status: LeaderboardStatus) :
        CallbackResult(status)

    class LeaderboardEntryResult(@JvmField val leaderboardEntry: LeaderboardEntry?, status: LeaderboardStatus) :
        CallbackResult(status)

    class LeaderboardInfoResult(@JvmField val info: LeaderboardInfo?, status: LeaderboardStatus) :
        CallbackResult(status)
}
