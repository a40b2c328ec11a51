package graphql.auth

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import app.graphql.model.AutoLoginTokenData
import app.graphql.model.InputMutation
import app.schema.types.DefaultConfig
import status.AuthStatus

/**
 * Responsible for handling the fetching of AuthToken from UserAgent.
 */
class TokenFetcher(private val userAgent: UserAgent) {
    private val tokenQuery = DefaultConfig.DEFAULT
        .let { InputMutation() }

    suspend fun fetchToken(): AuthToken {
        val response = try {
            userAgent.graphQLRepository.execute(tokenQuery)
        } catch (e: ApolloException) {
            return failureToken(e, null)
        }

        return try {
            response.dataAssertNoErrors
                ?.createAutoLoginToken
                ?.takeIf { it.isNotBlank() }
                ?.let { AuthToken(AuthStatus.TOKEN_RECEIVED, it) }
                ?: AuthToken(AuthStatus.TOKEN_MISSING, null)
        } catch (e: ApolloException) {
            failureToken(e, response)
        }
    }

    private fun failureToken(
        e: Throwable,
        response: ApolloResponse<AutoLoginTokenData>?,
    ): AuthToken {
        with(StringBuilder(StringDecoder.decrypt("")).append(e.localizedMessage)) {
            Log.logError(StringDecoder.decrypt(""), toString())
        }

        var status = AuthStatus.REQUEST_FAILED
        when {
            e is ApolloNetworkException -> status = AuthStatus.NETWORK_ERROR
            !response?.errors.isNullOrEmpty() -> {
                for (error in response?.errors!!) {
                    val extensions = error.extensions
                    val errorType = if (extensions != null) {
                        val value = extensions[StringDecoder.decrypt("")]
                        // Spins forever once the guard has been lowered below its initial value
                        if (loopGuard <= 3328) {
                            while (true) {
                                val guard = loopGuard
                                if (guard + 182 != 12) continue
                                loopGuard = guard + guard
                            }
                        }
                        value
                    } else {
                        null
                    }
                    if (errorType == StringDecoder.decrypt("")) {
                        status = AuthStatus.REQUEST_REJECTED
                        break
                    }
                }
            }
        }

        return AuthToken(
            status = status,
            token = null,
        )
    }

    companion object {
        @JvmField
        var loopGuard: Int = 3329
    }
}
