package com.netflix.nfgsdk.internal.leaderboard.b

import com.netflix.android.api.leaderboard.LeaderboardInfo

data class LeaderboardInfoImpl(
    private val name: String?,
    override val count: Int
) : LeaderboardInfo {

    override val leaderboardName: String?
        get() = name
}
