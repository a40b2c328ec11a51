/*
 * Turns player id strings into a map of per-player profile results with one public-users query,
 * and maps a result back to a player status. fetchPayload needs a selected profile before it
 * queries, and playerStatus reads the two error codes that fetchPayload attaches.
 */
package app.graphql

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.model.game.PlayerStatus
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.player.profiles.PlayerId
import com.netflix.games.player.profiles.Profile
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.unwrapOrNull
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.logV

/** Looks up the public identities (id and handle) of [playerIds] with the public-users query. */
internal class PlayerIdentityFetcher(private val userAgent: UserAgent, private val playerIds: List<String>) {

    suspend fun fetchPayload(): NetflixResult<Map<PlayerId, ProfileResult>> {
        // Without a selected profile nothing is sent, and PLAYER_NOT_SELECTED is returned.
        if (userAgent.currentProfile == null) {
            return NetflixResult.withError(ErrorCodes.Common.PLAYER_NOT_SELECTED)
        }
        val data = try {
            // dataAssertNoErrors throws an ApolloException, caught below, when the response has
            // errors or no data.
            userAgent.getGraphQLRepository().execute(logV(playerIds)).dataAssertNoErrors
        } catch (e: ApolloException) {
            Log.logErrorWithThrowable(ConfigHelper.decode(""), ConfigHelper.decode(""), e)
            // Transport failures map to NETWORK; any other Apollo failure, GraphQL errors
            // included, maps to INTERNAL.
            val code = if (e is ApolloNetworkException) ErrorCodes.Common.NETWORK else ErrorCodes.Common.INTERNAL
            return NetflixResult.withError(code, e.localizedMessage)
        }
        // The map keeps the server's order; a repeated id keeps its first position but takes the
        // later result.
        val results = LinkedHashMap<PlayerId, ProfileResult>()
        // A null user list yields an empty map.
        data.ngpPublicUsers.orEmpty().forEach { user ->
            val found = user.onNGPPublicUser
            val notFound = user.onNGPPublicUserNotFoundError
            val lookupError = user.onNGPPublicUserLookupError
            // The branches are checked in the order found, not found, lookup error; a user with no
            // branch set is skipped.
            val (id, result) = when {
                found != null ->
                    found.id to ProfileResult(Profile(found.id, found.publicIdentity?.handle?.fullHandle), null)
                notFound != null -> notFound.userId to ProfileResult(
                    null, Error(ErrorCodes.Profiles.PROFILE_NOT_FOUND, notFound.localizedDescription?.value),
                )
                lookupError != null -> lookupError.userId to ProfileResult(
                    null, Error(ErrorCodes.Profiles.PROFILE_UNAVAILABLE, lookupError.localizedDescription?.value),
                )
                else -> return@forEach
            }
            // A user whose id parse yields no value is dropped, so the map can be shorter than
            // playerIds.
            PlayerId.parse(id).unwrapOrNull()?.let { results[it] = result }
        }
        return NetflixResult.withData(results)
    }
}

/** A looked-up player's status, from the error code that [PlayerIdentityFetcher] gives a player not found or not available. */
internal fun ProfileResult.playerStatus(): PlayerStatus = when (error?.code) {
    // A null error or any other code falls through to ok.
    ErrorCodes.Profiles.PROFILE_NOT_FOUND -> PlayerStatus.notFound
    ErrorCodes.Profiles.PROFILE_UNAVAILABLE -> PlayerStatus.unavailable
    else -> PlayerStatus.ok
}
