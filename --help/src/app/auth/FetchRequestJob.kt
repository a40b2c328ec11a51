package app.auth

import app.status.DetailedStatusError
import app.status.ErrorInfo
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FetchRequestJob(private val outer: LogoutHandler) {

    fun run() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = outer.repository.execute(outer.request)
                LogoutHandler.handleLogoutResult(outer, response.dataAssertNoErrors.logout)
            } catch (e: Exception) {
                var errorInfo: ErrorInfo = DetailedStatusError(StatusCode.LOGOUT_REQUEST_FAILED)
                val message = errorPrefix + e.localizedMessage
                Log.logError(logTag, message)
                if (e is ApolloNetworkException) {
                    errorInfo = DetailedStatusError(StatusCode.NETWORK_ERROR)
                }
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
                val logoutCallback = outer.callback
                logoutCallback?.onLogoutRequestDone(null, errorInfo)
            }
        }
    }

    companion object {
        private lateinit var logTag: String
        private lateinit var errorPrefix: String
        private lateinit var illegalStateMessage: String
        private lateinit var paramName: String

        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            errorPrefix = NgpLoginClient.decodeString("")
            logTag = NgpLoginClient.decodeString("")
            paramName = NgpLoginClient.decodeString("")
            illegalStateMessage = NgpLoginClient.decodeString("")
        }

        init {
            NgpLoginClient.decodeKey = 3515
            initStrings(false)
        }
    }
}
