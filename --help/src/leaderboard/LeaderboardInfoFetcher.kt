package leaderboard

import app.graphql.model.LeaderboardInfoQuery
import app.schema.types.ObjectTypeM
import app.schema.types.UmberObjectType
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.leaderboards.internal.LeaderboardStatus
import com.netflix.games.leaderboards.internal.Leaderboards
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import leaderboard2.LeaderboardInfoImpl

class LeaderboardInfoFetcher(val userAgent: UserAgent, val leaderboardId: String) {
    suspend fun fetchInfo(): Leaderboards.LeaderboardInfoResult {
        val query = LeaderboardInfoQuery(leaderboardId)

        val responseData = userAgent.graphQLRepository.query(query).dataAssertNoErrors

        val leaderboard = responseData.leaderboard
        val typename = leaderboard?.typename
        val totalPlayerEntries = leaderboard?.record?.totalPlayerEntries
        try {
            return when (typename) {
                UmberObjectType.objectType.name -> {
                    if (totalPlayerEntries == null) {
                        Leaderboards.LeaderboardInfoResult(null, LeaderboardStatus.ERROR_UNKNOWN)
                    } else {
                        Leaderboards.LeaderboardInfoResult(
                            LeaderboardInfoImpl(
                                leaderboardName = leaderboard!!.record!!.name,
                                count = leaderboard.record!!.totalPlayerEntries!!,
                                startDate = leaderboard.record!!.recurringState?.recurringStateEntries?.first?.toString(),
                                nextStartDate = leaderboard.record!!.recurringState?.recurringStateEntries?.second?.toString()),
                            LeaderboardStatus.OK)
                    }
                }
                ObjectTypeM.type.name -> Leaderboards.LeaderboardInfoResult(null, LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD)
                else -> {
                    Log.logError(logTag, logPrefix+ typename.toString())
                    Leaderboards.LeaderboardInfoResult(null, LeaderboardStatus.ERROR_UNKNOWN)
                }
            }
        } catch (ex: ApolloException) {
            Log.logError(logTag, errorPrefix+ex.localizedMessage)
            return Leaderboards.LeaderboardInfoResult(null, LeaderboardStatus.ERROR_INTERNAL)
        }
    }

    companion object {
         internal lateinit var userAgentNullMessage: String

         internal lateinit var nullCheckMessage: String

         internal lateinit var illegalStateMessage: String

         var retryLimit: Int = 0

         internal lateinit var logPrefix: String

         internal lateinit var errorPrefix: String

         internal lateinit var logTag: String

         init {
             LeaderboardInfoContinuation.decodeKey = 7159
             retryLimit = 1617
             initStrings(false)
         }

         /** Decodes the string constants; a true argument runs the decoding once more beforehand. */
         fun initStrings(reinitialize: Boolean) {
             if (reinitialize) {
                 initStrings(false)
             }
             userAgentNullMessage = LeaderboardInfoContinuation.decodeString("")
             nullCheckMessage = LeaderboardInfoContinuation.decodeString("")
             illegalStateMessage = LeaderboardInfoContinuation.decodeString("")
             logPrefix = LeaderboardInfoContinuation.decodeString("")
             errorPrefix = LeaderboardInfoContinuation.decodeString("")
             logTag = LeaderboardInfoContinuation.decodeString("")
         }
    }
}
