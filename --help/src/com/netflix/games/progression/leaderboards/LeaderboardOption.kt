package com.netflix.games.progression.leaderboards

/** Options of a leaderboard request; the requests carry it through. */
class LeaderboardOption {
    companion object {
        /** The package has no decoder of its own: the text comes back unchanged. */
        @JvmStatic
        fun decodeString(input: String): String = input
    }
}
