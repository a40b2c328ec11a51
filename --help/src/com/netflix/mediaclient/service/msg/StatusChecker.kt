package com.netflix.mediaclient.service.msg

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.msg.GameErrorReporter.Companion.decode
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.notifications.RevokeResultCallback
import app.graphql.model.HandleMutation
import app.graphql.model.Wrapper
import app.status.DetailedStatusError
import app.status.StatusConstants

/**
 * @param sessionId: A [String] representing the session ID.
 * @param graphQLRepository: An instance of [GraphQLRepository] responsible for making GraphQL requests.
 * @param listener: An instance of [RevokeResultCallback] for handling the response of the request.
 * This class sends a GraphQL request for the given session ID.
 * It processes the response and reports any errors encountered.
 */
class StatusChecker(
    @JvmField val sessionId: String,
    @JvmField val graphQLRepository: GraphQLRepository,
    listener: RevokeListener
) {
    @JvmField
    val listener: RevokeListener = listener

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * @param checker: An instance of [StatusChecker] that sent the request.
         * @param data: An instance of [Wrapper] containing the response data.
         *
         * This function processes the response.
         * It checks if the request was successful or if there were any errors.
         */
        @JvmStatic
        fun onFetchResponse(checker: StatusChecker, data: Wrapper?) {
            val statusList = data?.nodeListHolder?.nodes
            if (statusList == null) {
                Log.logError("".decode(), "".decode())
            } else if (statusList.isNotEmpty() && statusList[0]?.success == true) {
                checker.listener.onSuccess()
                return
            } else {
                Log.logError("".decode(), "".decode())
            }
            checker.listener.onFailure(StatusConstants.REVOKE_UNSUCCESSFUL)
        }
    }

    /**
     * Starts the status fetch process.
     * Makes a GraphQL request and processes the response.
     */
    fun startFetch() {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            try {
                val statusMutation = HandleMutation(sessionId)
                val response = graphQLRepository.execute(statusMutation).data
                onFetchResponse(this@StatusChecker, response as Wrapper?)
            } catch (exception: Exception) {
                val error: Status =
                    if (exception is ApolloNetworkException) DetailedStatusError(StatusCode.NETWORK_ERROR) else DetailedStatusError(
                        StatusCode.REVOKE_FAILED
                    )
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
    }
}
