package app.adapters

import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries

/** The leaderboard entries fragment and its adapter, under the names the page adapters use. */
typealias ItemsData = LeaderboardEntries

typealias ActionAdapter = LeaderboardAdapters.LeaderboardEntriesAdapter
