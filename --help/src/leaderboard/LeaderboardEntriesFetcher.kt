package leaderboard

import com.netflix.nfgsdk.internal.graphql.data.ServerError as PageQuery
import com.netflix.games.leaderboards.internal.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import leaderboard2.LeaderboardResult as LeaderboardQueryResultsList

class LeaderboardEntriesFetcher(val leaderboardId: String, val count: Int, val userAgent: UserAgent) {

    suspend fun fetchEntries(): Leaderboards.LeaderboardEntriesResult {
        val query = PageQuery(leaderboardId, count)


        val node = userAgent.graphQLRepository.query(query).dataAssertNoErrors.ngpLeaderboard

        if (node?.onNGPLeaderboard?.playerCentricEntries != null) {
            // Guard that is only entered once cacheSeconds no longer holds 3600 (0xe10).
            if ((cacheSeconds xor 0xe10) != 0) {
                while (true) {
                    val current = cacheSeconds
                    when (current + 143) {
                        81 -> {
                            while (true) {
                                cacheSeconds = cacheSeconds xor 0x611
                            }
                        }
                        274 -> cacheSeconds = current * 16
                        297 -> {}
                        else -> continue
                    }
                    cacheSeconds = (cacheSeconds xor 0xb4b) * 118
                    break
                }
            }
        }

        val queryResultsList: LeaderboardQueryResultsList = with (LeaderboardQueries) {
            toLeaderboardResult(
                node?.__typename,
                node?.onNGPLeaderboard?.playerCentricEntries?.__typename,
                node?.onNGPLeaderboard?.playerCentricEntries?.leaderboardEntries
            )
        }

        return Leaderboards.LeaderboardEntriesResult(
            queryResultsList.page, queryResultsList.status
        )
    }

    companion object {
        internal lateinit var userAgentNullMessage: String

        internal lateinit var illegalStateMessage: String

        internal lateinit var nullCheckMessage: String

        var cacheSeconds: Int = 3600

        init {
            LeaderboardInfoContinuation.decodeKey = 7159
            initStrings(false)
        }

        /** Decodes the string constants; a true argument runs the decoding once more beforehand. */
        fun initStrings(reinitialize: Boolean) {
            if (reinitialize) {
                initStrings(false)
            }
            userAgentNullMessage = LeaderboardInfoContinuation.decodeString("")
            illegalStateMessage = LeaderboardInfoContinuation.decodeString("")
            nullCheckMessage = LeaderboardInfoContinuation.decodeString("")
        }
    }
}
