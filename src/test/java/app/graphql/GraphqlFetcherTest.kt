/*
 * Tests GraphqlFetcher's suggest-handle fetch. A UserAgent dynamic proxy hands out an
 * AnsweringRepository that returns the given suggestion or throws the given failure. The tests
 * check the HandleStatus that comes back and the query that was sent.
 */
package app.graphql

import app.autohandle.FetchStatus
import app.graphql.model.HandleSuggestion
import app.graphql.model.SuggestHandleData
import app.graphql.model.SuggestHandleQuery
import app.graphql.model.ThrottleToken
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.AnsweringRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GraphqlFetcherTest {
    /** The backend's answer to the suggest-handle query: [suggestion], or [failure]. */
    private fun backend(suggestion: HandleSuggestion?, failure: Exception? = null) = AnsweringRepository(failure) { SuggestHandleData(suggestion!!) }

    private fun fetch(backend: AnsweringRepository): HandleStatus {
        // The proxy answers only getGraphQLRepository; every other method called on it returns
        // null.
        val userAgent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
            if (method.name == "getGraphQLRepository") backend else null
        } as UserAgent
        // The true argument is expected to reach the query as its single flag, which the
        // sent-query assertion checks.
        return runBlocking { GraphqlFetcher(userAgent, true, "fetch-1").fetchResult() }
    }

    @Test
    fun suggestedHandleIsReturnedWithItsRetryTime() {
        val backend = backend(HandleSuggestion("", ThrottleToken("Player#1", 3000), null, null))
        val status = fetch(backend)

        // The throttle token's handle "Player#1" and its 3000 become the status's handle and retry
        // time, with SUCCESS.
        assertEquals(HandleStatus(FetchStatus.SUCCESS, "Player#1", 3000), status)
        assertEquals(SuggestHandleQuery(true), backend.sent)
    }

    @Test
    fun networkFailureIsANetworkError() {
        // A thrown ApolloNetworkException gives NETWORK_ERROR with no handle.
        val status = fetch(backend(null, ApolloNetworkException("offline")))
        assertEquals(FetchStatus.NETWORK_ERROR, status.status)
        assertTrue(status.handle == null)
    }
}
