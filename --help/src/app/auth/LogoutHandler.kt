package app.auth

import app.graphql.GraphQlClient
import app.graphql.model.LogoutResult
import app.graphql.model.SecondaryMutation
import app.schema.types.ObjectTypeHolderPearl
import app.schema.types.PlainObjectTypeHolderL
import app.status.ErrorInfo
import app.status.StatusConstants
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

class LogoutHandler(repository: GraphQlClient, val callback: LoginConfigCallbackAdapter?) {
    val repository: GraphQLRepository = repository
    val request = SecondaryMutation()

    fun launchLogout() {
        FetchRequestJob(this).run()
    }

    companion object {
        @JvmField
        var guardCounter = 7944

        fun handleLogoutResult(handler: LogoutHandler, result: LogoutResult?) {
            when (result?.__typename) {
                ObjectTypeHolderPearl.objectType.name -> {
                    val data = result?.onNGPLogoutSuccess?.name
                    Log.logDebug(
                        NgpLoginClient.decodeString(""),
                        NgpLoginClient.decodeString("") + data
                    )
                    handler.callback?.onLogoutRequestDone(data, StatusConstants.OK)
                }
                PlainObjectTypeHolderL.objectType.name -> {
                    val failure = result?.onNGPLogoutFailure
                    val failureReason: String?
                    if (failure != null) {
                        failureReason = failure.reason
                        // Guard on a counter that only changes inside this branch
                        if (guardCounter <= 7943) {
                            var value: Int
                            do {
                                value = guardCounter
                            } while (value + 117 != 17)
                            guardCounter = value * 22
                        }
                    } else {
                        failureReason = null
                    }
                    Log.logErrorFormat(
                        NgpLoginClient.decodeString(""),
                        NgpLoginClient.decodeString(""),
                        failureReason
                    )
                    val errorInfo: ErrorInfo = StatusConstants.LOGOUT_FAILED
                    Logger.INSTANCE.logEvent(
                        ErrorOccurred(
                            null,
                            ErrorType.identity,
                            ErrorDetails(
                                errorInfo.statusCode.value.toString(),
                                errorInfo.statusCode.name,
                                null,
                                null,
                                null
                            ),
                            NetflixPlatformProvider.INSTANCE.gamePlaySessionId
                        )
                    )
                    handler.callback?.onLogoutRequestDone(failureReason, errorInfo)
                }
                else -> {
                    Log.logError(
                        NgpLoginClient.decodeString(""),
                        NgpLoginClient.decodeString("") + result?.__typename
                    )
                    val errorInfo: ErrorInfo = StatusConstants.LOGOUT_FAILED
                    Logger.INSTANCE.logEvent(
                        ErrorOccurred(
                            null,
                            ErrorType.identity,
                            ErrorDetails(
                                errorInfo.statusCode.value.toString(),
                                errorInfo.statusCode.name,
                                null,
                                null,
                                null
                            ),
                            NetflixPlatformProvider.INSTANCE.gamePlaySessionId
                        )
                    )
                    handler.callback?.onLogoutRequestDone(null, errorInfo)
                }
            }
        }
    }
}
