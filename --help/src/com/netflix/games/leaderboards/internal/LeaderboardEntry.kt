package com.netflix.games.leaderboards.internal

import com.netflix.games.player.profiles.Profile

/** One player's entry on a leaderboard. */
interface LeaderboardEntry {
    val position: Int
    val rank: Int
    val score: Long
    val player: Profile
}
