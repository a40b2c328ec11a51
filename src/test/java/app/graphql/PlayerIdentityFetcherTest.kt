/*
 * Tests PlayerIdentityFetcher. It looks up profiles for a list of player ids and returns a map
 * from PlayerId to ProfileResult. The fake repository checks that the operation carries exactly
 * the requested ids in order. It then answers with the given user entries, or throws a network
 * exception when the list is null. The proxied UserAgent returns that repository, plus a current
 * profile unless signedIn is false.
 */
package app.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.player.profiles.PlayerId
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.unwrapOrNull
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.logV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class PlayerIdentityFetcherTest {
    /** Fetches [ids] through a user agent whose repository answers with [users], or fails when null. */
    private fun fetch(ids: List<String>, users: List<logV.ServerError>?, signedIn: Boolean = true):
        NetflixResult<Map<PlayerId, ProfileResult>> = runBlocking {
        val repository = object : GraphQLRepository {
            @Suppress("UNCHECKED_CAST")
            override suspend fun <D : Operation.Data> execute(operation: Operation<D>): ApolloResponse<D> {
                // A null user list stands for a failed request, so the answer throws before
                // anything is checked.
                users ?: throw ApolloNetworkException("down")
                // The cast and the comparison fail the test if the fetcher sends a different
                // operation, or sends the ids in another order.
                assertEquals(ids, (operation as logV).userIds)
                return ApolloResponse.Builder(operation, UUID.randomUUID(), logV.NetworkError(users) as D).build()
            }
        }
        val profile = UserProfile("guid", "name", null, null, "en", false, false)
        val userAgent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
            when (method.name) {
                "getGraphQLRepository" -> repository
                "getCurrentProfile" -> if (signedIn) profile else null
                else -> null
            }
        } as UserAgent
        PlayerIdentityFetcher(userAgent, ids).fetchPayload()
    }

    /**
     * The map is keyed by parsed PlayerId, so lookups must parse the same way. The !! fails the
     * test if a value does not parse.
     */
    private fun id(value: String) = PlayerId.parse(value).unwrapOrNull()!!

    @Test
    fun eachIdComesBackWithItsHandleOrItsError() {
        // Each entry fills a different one of its three slots. The first has a handle, so p1 is a
        // found profile. The second carries a message, so p2 is a not-found error. The third is
        // marked unavailable for p3.
        val users = listOf(
            logV.ServerError("", logV.ResourceLocationType("p1", logV.Request("", logV.JSONException("ann#1"))), null, null),
            logV.ServerError("", null, logV.ParseError("", "p2", logV.values("gone")), null),
            logV.ServerError("", null, null, logV.NoConnectionError("", "p3", null)),
        )
        val map = fetch(listOf("p1", "p2", "p3"), users).data!!
        assertEquals("ann#1", map[id("p1")]!!.profile!!.handle)
        // An entry in the second slot becomes PROFILE_NOT_FOUND, and its "gone" text is kept as
        // the error message.
        assertEquals(ErrorCodes.Profiles.PROFILE_NOT_FOUND, map[id("p2")]!!.error!!.code)
        assertEquals("gone", map[id("p2")]!!.error!!.message)
        assertEquals(ErrorCodes.Profiles.PROFILE_UNAVAILABLE, map[id("p3")]!!.error!!.code)
    }

    @Test
    fun aFailedRequestIsANetworkErrorAndNoProfileIsNotSelected() {
        // The thrown exception for a null list becomes ErrorCodes.Common.NETWORK.
        assertEquals(ErrorCodes.Common.NETWORK, fetch(listOf("p1"), null).error!!.code)
        // The repository would answer with an empty list, but with no current profile the result
        // is still PLAYER_NOT_SELECTED with no data.
        val notSignedIn = fetch(listOf("p1"), emptyList(), signedIn = false)
        assertEquals(ErrorCodes.Common.PLAYER_NOT_SELECTED, notSignedIn.error!!.code)
        assertNull(notSignedIn.data)
    }
}
