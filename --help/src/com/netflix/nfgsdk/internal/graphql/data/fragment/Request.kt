package com.netflix.nfgsdk.internal.graphql.data.fragment

/** The leaderboardEntries fragment under the name the leaderboard operations give it. */
typealias Request = LeaderboardEntries
