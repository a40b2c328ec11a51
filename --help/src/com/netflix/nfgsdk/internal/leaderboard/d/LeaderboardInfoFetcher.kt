package com.netflix.nfgsdk.internal.leaderboard.d

import com.apollographql.apollo3.exception.ApolloException
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.NGPLeaderboardType
import com.netflix.nfgsdk.internal.graphql.data.NetworkError as LeaderboardInfoQuery
import com.netflix.nfgsdk.internal.leaderboard.b.LeaderboardInfoImpl

/**
 * Fetches the info for one leaderboard, identified by leaderboardName.
 */
internal class LeaderboardInfoFetcher(
    private val leaderboardName: String,
    private val userAgent: UserAgent,
) {

    /**
     * Every non-OK result has a null info. A null receiver gives a null name, so it ends in the
     * else branch as ERROR_UNKNOWN.
     */
    private fun LeaderboardInfoQuery.NgpLeaderboard?.toInfoResult(): Leaderboards.LeaderboardInfoResult {
        val name = this?.__typename
        val totalEntries = this?.onNGPLeaderboard?.totalPlayerEntries
        return try {
            when (name) {
                NGPLeaderboardType.type.name ->
                    if (totalEntries == null) {
                        Leaderboards.LeaderboardInfoResult().also {
                            it.status = LeaderboardStatus.ERROR_UNKNOWN
                            it.info = null
                        }
                    } else {
                        val status = LeaderboardStatus.OK
                        // totalEntries is non-null here, so this and this.valueOf() are non-null
                        // too, and the !! cannot throw.
                        val info = LeaderboardInfoImpl(
                            this?.onNGPLeaderboard!!.name,
                            totalEntries,
                        )

                        Leaderboards.LeaderboardInfoResult().also {
                            it.status = status
                            it.info = info
                        }
                    }

                Logger.type.name ->
                    Leaderboards.LeaderboardInfoResult().also {
                        it.status = LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD
                        it.info = null
                    }

                else -> {
                    Leaderboards.LeaderboardInfoResult().also {
                        it.status = LeaderboardStatus.ERROR_UNKNOWN
                        it.info = null
                    }
                }
            }
        } catch (e: ApolloException) {
            // Only exceptions raised while mapping reach this catch. Anything thrown by the query
            // chain in fetchInfo reaches the caller.
            Leaderboards.LeaderboardInfoResult().also {
                it.status = LeaderboardStatus.ERROR_INTERNAL
                it.info = null
            }
        }
    }

    suspend fun fetchInfo(): Leaderboards.LeaderboardInfoResult =
        userAgent.graphQLRepository
            .query(LeaderboardInfoQuery(leaderboardName))
            .dataAssertNoErrors
            .ngpLeaderboard
            .toInfoResult()
}
