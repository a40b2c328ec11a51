package com.netflix.nfgsdk.internal.leaderboard.d

import com.apollographql.apollo3.exception.ApolloException
import com.netflix.android.api.leaderboard.LeaderboardEntry
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.nfgsdk.internal.graphql.data.ServerError
import com.netflix.nfgsdk.internal.graphql.data.b.EventSender
import com.netflix.nfgsdk.internal.graphql.data.b.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.NGPLeaderboardEntryNotFoundErrorType
import com.netflix.nfgsdk.internal.graphql.data.b.NGPLeaderboardType
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries as Request
import net.sqlcipher.database.SQLiteFullException
import java.util.ArrayList
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.leaderboard.b.LeaderboardEntryImpl
import com.netflix.nfgsdk.internal.leaderboard.b.LeaderboardPageImpl as LeaderboardPage
import com.netflix.nfgsdk.internal.leaderboard.b.LeaderboardEntriesResponse as LeaderboardResult

/**
 * Stateless helpers that turn GraphQL leaderboard responses into LeaderboardResult values. All
 * members live in the companion object.
 */
internal class LeaderboardUtils {

    companion object {

        private fun parseRequest(
            request: Request?
        ): LeaderboardResult {
            // A null request or missing page info does not fail. The status stays OK, the first
            // two page values are null, both flags are false and the entry list is empty.
            val pageInfo = request?.pageInfo?.pageInfo
            val status = LeaderboardStatus.OK
            return LeaderboardResult(
                status,
                LeaderboardPage(
                    pageInfo?.startCursor,
                    pageInfo?.endCursor,
                    pageInfo?.hasNextPage == true,
                    pageInfo?.hasPreviousPage == true,
                    parseEntries(request?.edges)
                )
            )
        }

        /**
         * Resolves the result for the given typename; Apollo failures become ERROR_INTERNAL.
         */
        private fun resolve(
            typename: String?,
            parse: () -> LeaderboardResult
        ): LeaderboardResult {
            return try {
                // parse runs inside the try, so an ApolloException thrown while parsing also
                // becomes ERROR_INTERNAL. Other exceptions, such as the one from toLong, are not
                // caught here.
                resolveTypename(typename, parse).also {
                    Log.logErrorFormat("nf_leaderboard_utils", "result %s", it)
                }
            } catch (e: ApolloException) {
                Log.logError("nf_leaderboard_utils", "ApolloException ${e.localizedMessage}")
                LeaderboardResult(LeaderboardStatus.ERROR_INTERNAL)
            }
        }

        private fun parseEntries(entries: List<Request.Edge>?): List<LeaderboardEntry> {
            if (entries == null) {
                return emptyList()
            }
            val result: MutableList<LeaderboardEntry> = ArrayList()
            for (entry in entries) {
                // Entries with any other typename are skipped, so the result can be shorter than
                // the input. The order of the kept entries is preserved.
                if (entry.node.__typename == ExtLogger.type.name) {
                    val fragment = entry.node.leaderboardEntry
                    // Throws when the id is not a Number, which aborts the whole page rather than
                    // skipping this entry.
                    val scoreId = toLong(fragment.statValue)
                    val rank = fragment.position
                    val score = fragment.rank
                    val profileName = fragment.player.publicUser.id
                    val avatarUrl = fragment.player.publicUser.publicIdentity?.handle?.fullHandle
                    result.add(LeaderboardEntryImpl(rank, score, scoreId, profileName, avatarUrl))
                }
            }
            return result
        }

        private fun resolveTypename(
            typename: String?,
            parse: () -> LeaderboardResult
        ): LeaderboardResult {
            // A null typename falls to the else branch, is logged as "null" and gives
            // ERROR_UNKNOWN.
            return when (typename) {
                NGPLeaderboardType.type.name -> parse()
                Logger.type.name -> {
                    LeaderboardResult(LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD)
                }
                else -> {
                    Log.logError("nf_leaderboard_utils", "Unknown typename: $typename")
                    LeaderboardResult(LeaderboardStatus.ERROR_UNKNOWN)
                }
            }
        }

        fun parseServerError(
            typename: String?,
            error: ServerError.PlayerCentricEntries?
        ): LeaderboardResult = resolve(typename) {
            val name = error?.__typename
            when (name) {
                EventSender.type.name -> {
                    // name can only match here when error is non-null, so this !! cannot throw.
                    parseRequest(error!!.leaderboardEntries)
                }
                NGPLeaderboardEntryNotFoundErrorType.type.name -> {
                    LeaderboardResult(LeaderboardStatus.ERROR_ENTRY_NOT_FOUND)
                }
                else -> {
                    Log.logError("nf_leaderboard_utils", "Unknown typename: $name")
                    LeaderboardResult(LeaderboardStatus.ERROR_UNKNOWN)
                }
            }
        }

        /**
         * Only the first argument is read. Calling with no arguments throws
         * NoSuchElementException, and null or a non-Number throws. Fractions are truncated, so 3.9
         * becomes 3.
         */
        fun toLong(vararg any: Any?): Long {
            val param = any.first()
            if (param !is Number) {
                throw Exception("not a number")
            }
            return param.toLong()
        }

        /**
         * Only SQLiteFullException maps to ERROR_IO. Every other throwable is reported as
         * ERROR_NETWORK, whatever its cause.
         */
        fun toStatus(exception: Throwable): LeaderboardStatus {
            return when (exception) {
                is SQLiteFullException -> LeaderboardStatus.ERROR_IO
                else -> LeaderboardStatus.ERROR_NETWORK
            }
        }

        fun parseByTypename(
            typename: String?,
            request: Request?
        ): LeaderboardResult = resolve(typename) {
            parseRequest(request)
        }
    }
}
