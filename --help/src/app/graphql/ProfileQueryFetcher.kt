package app.graphql

import app.graphql.model.ConditionalNode3
import app.graphql.model.ResetLanguageMutation
import app.graphql.model.ResetLanguageOperation
import app.schema.types.ObjectSchemaL8
import app.schema.types.RhoObjectType
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

internal class ProfileQueryFetcher(private val userAgent: UserAgent) {
    private val query = ResetLanguageOperation()

    /**
     * Run the request, and return its outcome in a [NetflixResult].
     *
     * This may fail, and return an error status.
     */
    suspend fun fetch(): NetflixResult<String> {
        val result: ApolloResponse<*>? =
            try {
                if (userAgent.currentProfile == null) {
                    return NetflixResult.withError(-3)
                }
                userAgent.graphQLRepository.execute(query)
            } catch (e: ApolloException) {
                val errorCode =
                    when (e) {
                        is ApolloNetworkException -> -7
                        else -> -1
                    }
                Log.logErrorWithThrowable(
                    ConfigHelper.decode(""),
                    ConfigHelper.decode(""),
                    e,
                )
                return NetflixResult.withError(errorCode, e.localizedMessage)
            }
        return try {
            (result?.dataAssertNoErrors as ResetLanguageMutation).ngpPlayer_resetPreferredLanguage
                .toResult(userAgent.currentProfile?.primaryLanguage ?: "")
        } catch (e: ApolloException) {
            val errorCode =
                when (e) {
                    is ApolloNetworkException -> -7
                    else -> -1
                }
            Log.logErrorWithThrowable(
                ConfigHelper.decode(""),
                ConfigHelper.decode(""),
                e,
            )
            NetflixResult.withError(errorCode, e.localizedMessage)
        }
    }

    companion object {
        /**
         * Map the [ConditionalNode3] data into a NetflixResult.
         */
        @JvmStatic
        fun ConditionalNode3?.toResult(defaultLanguage: String): NetflixResult<String> =
            when (this?.typename) {
                RhoObjectType.objectType.name -> {
                    // The reset answers with its type alone: the profile is back on its own language
                    NetflixResult.withData(defaultLanguage)
                }
                ObjectSchemaL8.type.name -> {
                    NetflixResult.withError(-1, text?.text)
                }
                else -> {
                    Log.logWarning(
                        ConfigHelper.decode(""),
                        ConfigHelper.decode("") + this?.typename + ConfigHelper.decode(""),
                    )
                    NetflixResult.withError(
                        -1,
                        ConfigHelper.decode(""),
                    )
                }
            }
    }
}
