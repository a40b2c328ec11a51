/*
 * Tests AccountFetcher against an in-memory GraphQLRepository. The repository answers each
 * operation with the given account fields and errors, or throws ApolloNetworkException when
 * offline. The tests then check how the fetch result turns the account's profiles into user
 * profiles, and which status code each failure gives.
 */
package app.auth

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.logV
import com.netflix.nfgsdk.internal.graphql.data.logD
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.UUID

class AccountFetcherTest {
    /** Fetches the account through a repository that answers [account] (with [errors]), or fails when offline. */
    private fun fetch(account: AccountFields?, errors: List<Error>? = null, online: Boolean = true) = runBlocking {
        // The answer ignores what the operation asks for and casts the built data to the
        // operation's data type.
        val repository = object : GraphQLRepository {
            @Suppress("UNCHECKED_CAST")
            override suspend fun <D : Operation.Data> execute(operation: Operation<D>): ApolloResponse<D> {
                if (!online) throw ApolloNetworkException("down")
                // A null account still gives a data object, only with no account inside it, so
                // that case differs from a thrown network failure.
                val data = logD.values(account?.let { logD.NetworkError("Account", it) })
                return ApolloResponse.Builder(operation, UUID.randomUUID(), data as D).errors(errors).build()
            }
        }
        AccountFetcher(repository).fetch()
    }

    /**
     * The guid, profile name and avatar URL are all derived from the guid, so each assertion can
     * tell which profile a field came from. The language is "fr" and the PIN lock comes from the
     * argument.
     */
    private fun profile(guid: String, pinLocked: Boolean) = AccountFields.Profile(
        "Profile",
        logV(guid, "user", "name-$guid", true, false, pinLocked, "fr", logV.Avatar("url-$guid"), null, null),
    )

    @Test
    fun theAccountsProfilesBecomeUserProfiles() {
        val result = fetch(AccountFields("owner", listOf(profile("p1", true), profile("p2", false))))
        assertEquals(StatusCode.OK, result.statusCode)
        val data = result.data!!
        assertEquals("owner", data.userId)
        assertEquals(listOf("p1", "p2"), data.profiles!!.map { it.profileGuid })
        // The current profile is expected to be p1, the first one in the account's list, with its
        // fields copied over.
        val first = data.getCurrentProfile()!!
        assertEquals("name-p1", first.profileName)
        assertEquals("url-p1", first.avatarUrl)
        assertEquals("fr", first.primaryLanguage)
        assertTrue(first.isProfilePinLocked)
    }

    @Test
    fun errorsNoAccountAndNoNetworkGiveNoData() {
        val error = Error("failed", null, null, null, null)
        // The account is present, but an error in the response is enough to give UNKNOWN_ERROR and
        // no data.
        val withErrors = fetch(AccountFields("owner", emptyList()), listOf(error))
        assertEquals(StatusCode.UNKNOWN_ERROR, withErrors.statusCode)
        assertNull(withErrors.data)
        assertEquals(StatusCode.UNKNOWN_ERROR, fetch(null).statusCode)
        // The thrown network exception maps to NETWORK_ERROR rather than UNKNOWN_ERROR.
        val offline = fetch(null, online = false)
        assertEquals(StatusCode.NETWORK_ERROR, offline.statusCode)
        assertNull(offline.data)
    }
}
