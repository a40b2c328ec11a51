package app.graphql

import app.graphql.model.SavePreferredLanguageData
import app.graphql.model.SingleRefValue
import app.graphql.model.TokenMutation
import app.schema.types.ObjectSchema8
import app.schema.types.PlainObjectType8
import app.schema.types.WillowObjectType
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

internal class ProfileStatusFetcher(
    private val userAgent: UserAgent,
    token: String,
) {
    private val request: TokenMutation = TokenMutation(token)

    /**
     * Run the request, and return its outcome in a [NetflixResult].
     *
     * This may fail, and return an error status.
     */
    suspend fun fetchStatus(): NetflixResult<String> {
        val result: ApolloResponse<*>? =
            try {
                if (userAgent.currentProfile == null) {
                    return NetflixResult.withError(-3)
                }
                userAgent.graphQLRepository.execute(request)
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
        // We've got a result back. Try to extract a data object
        return try {
            (result?.dataAssertNoErrors as SavePreferredLanguageData).ngpPlayer_savePreferredLanguage.toResult()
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
         * Map the [SingleRefValue] data into a NetflixResult.
         */
        @JvmStatic
        fun SingleRefValue?.toResult(): NetflixResult<String> =
            when (this?.typename) {
                PlainObjectType8.type.name -> {
                    val languageCode = preferredLanguage!!.preferredLanguage
                    NetflixResult.withData(languageCode)
                }

                WillowObjectType.objectType.name -> {
                    NetflixResult.withError(-1, nameData?.name)
                }

                ObjectSchema8.type.name -> {
                    NetflixResult.withError(-2004, nullableHolder?.text)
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
