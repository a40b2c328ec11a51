package com.netflix.mediaclient.service.msg

import android.content.Context
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.BuildInfo
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.notifications.RegisterResultCallback
import app.graphql.model.RegisterPushConsentData
import operations.SingleRefValueAdapter
import app.status.DetailedStatusError
import app.status.ErrorInfo
import app.status.StatusConstants

/**
 * @param sessionId: A [String] representing the session ID.
 * @param context: A [Context] representing the current context.
 * @param graphQLRepository: An instance of [GraphQLRepository] responsible for making GraphQL requests.
 * @param listener: An instance of [RegisterResultCallback] for handling the response of the registration.
 *
 * This class is responsible for handling the registration process.
 * It sends the registration request through the GraphQL repository and reports any errors encountered.
 */
class GameErrorReporter(
    @JvmField val sessionId: String,
    context: Context,
    @JvmField val graphQLRepository: GraphQLRepository,
    listener: RegisterListener
) {
    @JvmField
    val listener: RegisterListener = listener

    @JvmField
    val deviceId: String = BuildInfo.getDeviceId(context)

    companion object {
        const val DEFAULT_CODE = 0

        @JvmField
        var decodeTable: CharArray? = null

        /**
         * @param reporter: An instance of [GameErrorReporter] responsible for reporting errors.
         * @param data: An instance of [RegisterPushConsentData] containing the registration data.
         *
         * This function processes the registration response.
         * It checks if the registration was successful or if there were any errors.
         */
        @JvmStatic
        fun onFetchResponse(reporter: GameErrorReporter, data: RegisterPushConsentData) {
            val registerPushConsentList = data.registerPushConsent.list
            if (registerPushConsentList == null) {
                Log.logError(
                    "".decode(),
                    "".decode()
                )
                reporter.listener.onFailure(StatusConstants.REGISTER_UNSUCCESSFUL)
            } else if (registerPushConsentList.isNotEmpty() && registerPushConsentList[0]?.success == true) {
                reporter.listener.onSuccess()
            } else {
                Log.logError(
                    "".decode(),
                    "".decode()
                )
                reporter.reportError(StatusConstants.REGISTER_UNSUCCESSFUL)
            }
        }

        /**
         * Decodes an obfuscated string literal by XOR-ing it with a generated key table.
         */
        @JvmStatic
        fun String.decode(): String {
            if (decodeTable == null) {
                val table = CharArray(32767)
                decodeTable = table
                var key = 3
                for (index in 0 until 32767) {
                    key = (key + (key xor index) + 66) % 63
                    table[index] = key.toChar()
                }
            }
            val table = decodeTable!!
            val result = CharArray(length)
            val chars = toCharArray()
            for (index in 0 until length) {
                result[index] = (chars[index].code xor table[index].code).toChar()
            }
            return String(result)
        }
    }

    /**
     * Starts the registration fetch process.
     * Makes a GraphQL request and processes the response.
     */
    fun startFetch() {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            try {
                val registerPushConsentMutation =
                    SingleRefValueAdapter(sessionId, deviceId)
                val response =
                    graphQLRepository.execute(registerPushConsentMutation).dataAssertNoErrors
                onFetchResponse(this@GameErrorReporter, response)
            } catch (exception: Exception) {
                val error = if (exception is ApolloNetworkException) {
                    DetailedStatusError(StatusCode.NETWORK_ERROR)
                } else {
                    DetailedStatusError(StatusCode.REGISTER_FAILED)
                }
                reportError(error)
            }
        }
    }

    /**
     * @param error: An instance of [ErrorInfo] containing the error information.
     *
     * This function reports the error encountered during the registration process.
     * It logs the error and sends it to the [RegisterListener].
     */
    fun reportError(
        error: ErrorInfo
    ) {
        val errorMessage = "".decode() + error
        Log.logError("".decode(), errorMessage)
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.notification,
                ErrorDetails(
                    error.statusCode.name,
                    error.statusCode.value.toString(),
                    false,
                    null,
                    null
                ),
                NetflixPlatformProvider.gamePlaySessionId
            )
        )
        listener.onFailure(error)
    }
}
