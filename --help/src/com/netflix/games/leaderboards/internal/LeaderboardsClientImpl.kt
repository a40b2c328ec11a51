package com.netflix.games.leaderboards.internal

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardsApi
import com.netflix.games.util.Logger
import com.netflix.games.util.LoggingContext

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class LeaderboardsClientImpl(
    private val leaderboards: Leaderboards, override val logger: Logger,
    override val tag: String = LeaderboardStatus.NG(""), override val coroutineContext: CoroutineContext = Dispatchers.IO
) : LeaderboardsApi, CoroutineScope, LoggingContext {

    companion object {
        const val TAG = ""
    }

    override fun getPlayerLeaderboardEntry(
        leaderboardName: String,
        leaderboardOption: LeaderboardOption,
        callback: Callback<com.netflix.games.progression.leaderboards.LeaderboardEntry>
    ) {
        leaderboards.getCurrentPlayerEntry(leaderboardName, leaderboardOption) { result ->
            callback.onResult(this.toNetflixResult(result))
        }
    }

    override fun getPlayerCentricLeaderboardEntries(
        leaderboardName: String, maxEntries: Int,
        leaderboardOption: LeaderboardOption,
        callback: Callback<com.netflix.games.progression.leaderboards.LeaderboardPage>
    ) {
        leaderboards.getEntriesAroundCurrentPlayer(leaderboardName, maxEntries, leaderboardOption) { result ->
            callback.onResult(this.toNetflixResult(result))
        }
    }

    override fun getLeaderboardInfo(
        leaderboardName: String, leaderboardOption: LeaderboardOption,
        callback: Callback<com.netflix.games.progression.leaderboards.LeaderboardInfo>
    ) {
        leaderboards.getLeaderboardInfo(leaderboardName, leaderboardOption) { infoResult ->
            callback.onResult(this.toNetflixResult(infoResult))
        }
    }

    override fun getMoreLeaderboardEntries(
        leaderboardName: String,
        cursor: String,
        maxEntries: Int,
        direction: FetchDirection,
        leaderboardOption: LeaderboardOption,
        callback: Callback<com.netflix.games.progression.leaderboards.LeaderboardPage>
    ) {
        leaderboards.getMoreEntries(
            leaderboardName,
            cursor,
            maxEntries,
            direction,
            leaderboardOption
        ) { entriesResult ->
            callback.onResult(this.toNetflixResult(entriesResult))
        }
    }

    override fun getTopLeaderboardEntries(
        leaderboardName: String,
        maxEntries: Int,
        leaderboardOption: LeaderboardOption,
        callback: Callback<com.netflix.games.progression.leaderboards.LeaderboardPage>
    ) {
        leaderboards.getTopEntries(leaderboardName, maxEntries, leaderboardOption) { entriesResult ->
            callback.onResult(this.toNetflixResult(entriesResult))
        }
    }

    private fun toNetflixResult(
        infoResult: Leaderboards.LeaderboardInfoResult
    ): NetflixResult<com.netflix.games.progression.leaderboards.LeaderboardInfo> =
        if (infoResult.status === LeaderboardStatus.OK && infoResult.info != null) {
            NetflixResult.withData(
                com.netflix.games.progression.leaderboards.LeaderboardInfo(
                    infoResult.info.leaderboardName!!,
                    infoResult.info.count
                )
            )
        } else {
            NetflixResult.withError(infoResult.status.value)
        }

    // Handle Convert from LeaderboardEntries to LeaderboardPage
    private fun toNetflixResult(
        entriesResult: Leaderboards.LeaderboardEntriesResult
    ): NetflixResult<com.netflix.games.progression.leaderboards.LeaderboardPage> =
        if (entriesResult.status === LeaderboardStatus.OK && entriesResult.page != null) {
            NetflixResult.withData(
                com.netflix.games.progression.leaderboards.LeaderboardPage(
                    entriesResult.page.leaderboardEntries!!.map { entry ->
                        com.netflix.games.progression.leaderboards.LeaderboardEntry(
                            entry.position,
                            entry.rank,
                            entry.score,
                            entry.player
                        )
                    },
                    entriesResult.page.startCursor,
                    entriesResult.page.endCursor
                )
            )
        } else {
            NetflixResult.withError(entriesResult.status.value)
        }

    private fun toNetflixResult(entryResult: Leaderboards.LeaderboardEntryResult):
            NetflixResult<com.netflix.games.progression.leaderboards.LeaderboardEntry> {
        return if (entryResult.status === LeaderboardStatus.OK &&
            entryResult.leaderboardEntry != null
        ) {
            NetflixResult.withData(
                com.netflix.games.progression.leaderboards.LeaderboardEntry(
                    entryResult.leaderboardEntry.position,
                    entryResult.leaderboardEntry.rank,
                    entryResult.leaderboardEntry.score,
                    entryResult.leaderboardEntry.player
                )
            )
        } else {
            NetflixResult.withError(entryResult.status.value)
        }
    }
}
