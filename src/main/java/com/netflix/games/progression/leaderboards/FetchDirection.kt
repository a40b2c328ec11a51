package com.netflix.games.progression.leaderboards

/** Which way a page of leaderboard entries is fetched from a cursor. */
enum class FetchDirection {
    FORWARD,
    BACKWARD,
}
