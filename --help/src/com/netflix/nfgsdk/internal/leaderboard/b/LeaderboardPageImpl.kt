package com.netflix.nfgsdk.internal.leaderboard.b

import com.netflix.android.api.leaderboard.LeaderboardEntry
import com.netflix.android.api.leaderboard.LeaderboardPage

data class LeaderboardPageImpl(
    override val startCursor: String?,
    override val endCursor: String?,
    private val hasNextPage: Boolean,
    private val hasPreviousPage: Boolean,
    private val entries: List<LeaderboardEntry>
) : LeaderboardPage {

    override val leaderboardEntries: List<LeaderboardEntry>
        get() = entries

    override fun hasMoreBeforeStart(): Boolean = hasPreviousPage
    override fun hasMoreAfterEnd(): Boolean = hasNextPage
}
