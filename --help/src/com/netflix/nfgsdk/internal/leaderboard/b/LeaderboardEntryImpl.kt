package com.netflix.nfgsdk.internal.leaderboard.b

import com.netflix.android.api.leaderboard.LeaderboardEntry
import com.netflix.android.api.player.PlayerIdentity

data class LeaderboardEntryImpl(
    override val position: Int,
    override val rank: Int,
    override val score: Long,
    private val playerId: String,
    private val handle: String?,
) : LeaderboardEntry {

    override val playerIdentity: PlayerIdentity
        get() = PlayerIdentityImpl(
            playerId = playerId,
            handle = handle
        )
}
