package com.netflix.games.progression.leaderboards

/** Which way a page of leaderboard entries is fetched from a cursor: the platform's own enum. */
typealias FetchDirection = com.netflix.android.api.common.FetchDirection
