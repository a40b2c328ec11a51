/*
 * Tests ProfileStatusFetcher saving a profile's preferred language. The fake repository reads the
 * token from the TokenMutation it gets and echoes it back as the saved language, so the result's
 * data shows exactly what was sent. When offline it throws ApolloNetworkException instead. The
 * UserAgent proxy supplies that repository and a fixed current profile, and returns null for
 * everything else.
 */
package app.graphql

import app.graphql.model.PreferredLanguage
import app.graphql.model.SavePreferredLanguageData
import app.graphql.model.SingleRefValue
import app.graphql.model.TokenMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ProfileStatusFetcherTest {
    /** Saves [language] through a repository that answers it back, or fails when [online] is false. */
    private fun save(language: String, online: Boolean): NetflixResult<String> = runBlocking {
        val repository = object : GraphQLRepository {
            @Suppress("UNCHECKED_CAST")
            override suspend fun <D : Operation.Data> execute(operation: Operation<D>): ApolloResponse<D> {
                if (!online) throw ApolloNetworkException("down")
                // The cast expects the fetcher to send a TokenMutation, and its token is expected
                // to carry the language.
                val sent = (operation as TokenMutation).token
                // The echoed language is wrapped in the response shape the fetcher reads its
                // result from.
                val data = SavePreferredLanguageData(SingleRefValue("", PreferredLanguage(sent), null, null))
                return ApolloResponse.Builder(operation, UUID.randomUUID(), data as D).build()
            }
        }
        val profile = UserProfile("guid", "name", null, null, "en", false, false)
        val userAgent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
            when (method.name) {
                "getGraphQLRepository" -> repository
                "getCurrentProfile" -> profile
                else -> null
            }
        } as UserAgent
        ProfileStatusFetcher(userAgent, language).fetchStatus()
    }

    @Test
    fun theSavedLanguageComesBackAndAnOfflineSaveIsANetworkError() {
        // Because the repository echoes the token, getting "fr" back shows the language was the
        // value sent.
        assertEquals("fr", save("fr", online = true).data)
        // -7 is what makes the profile service keep the language locally and retry later
        assertEquals(-7, save("fr", online = false).error!!.code)
    }
}
