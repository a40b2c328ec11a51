/*
 * Checks how TokenFetcher turns the auto-login token mutation's answer into an AuthToken. A
 * hand-built GraphQLRepository answers any operation with AutoLoginTokenData carrying the given
 * token, and a dynamic-proxy UserAgent hands that repository out. A non-blank token gives
 * TOKEN_RECEIVED with the token kept, and a whitespace-only token gives TOKEN_MISSING.
 */
package graphql.auth

import app.graphql.model.AutoLoginTokenData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import status.AuthStatus
import java.lang.reflect.Proxy
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class TokenFetcherTest {
    /** A fetcher whose user agent's repository answers the token mutation with [token]. */
    private fun fetch(token: String): AuthToken = runBlocking {
        val repository = object : GraphQLRepository {
            @Suppress("UNCHECKED_CAST")
            override suspend fun <D : Operation.Data> execute(operation: Operation<D>): ApolloResponse<D> {
                return ApolloResponse.Builder(operation, UUID.randomUUID(), AutoLoginTokenData(token) as D).build()
            }
        }
        // Every method other than getGraphQLRepository returns null, which the proxy turns into an
        // exception for any method with a primitive return type.
        val userAgent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
            if (method.name == "getGraphQLRepository") repository else null
        } as UserAgent
        // runBlocking runs the suspending fetchToken to completion on the test thread.
        TokenFetcher(userAgent).fetchToken()
    }

    @Test
    fun theMutationsTokenIsReceived() {
        val token = fetch("auto-login")
        assertEquals(AuthStatus.TOKEN_RECEIVED, token.status)
        assertEquals("auto-login", token.token)
    }

    @Test
    fun aBlankTokenIsMissing() {
        // A single space is blank but not empty, so the status turns on blankness.
        assertEquals(AuthStatus.TOKEN_MISSING, fetch(" ").status)
    }
}
