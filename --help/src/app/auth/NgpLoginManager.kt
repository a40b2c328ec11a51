package app.auth

import android.content.Context
import app.graphql.GraphQlClient
import app.graphql.model.GamesMenuQuery
import app.status.DetailedStatusError
import app.status.StatusConstants
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.UserAgentService
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NgpLoginManager(
    context: Context,
    graphQlClient: GraphQlClient,
    userAgentService: UserAgentService,
) {
    val graphQLRepository: GraphQLRepository = graphQlClient
    val callback: AuthCheckCallback = userAgentService

    companion object {
        const val ZERO_CODE = 0

        @Suppress("UNUSED_VARIABLE")
        private lateinit var illegalStateMessage: String
        private lateinit var errorPrefix: String
        private lateinit var logTag: String
        private lateinit var statusPrefix: String

        init {
            initStrings()
        }

        private fun initStrings() {
            val key = 3515
            NgpLoginClient.decodeKey = key
            errorPrefix = NgpLoginClient.decodeString("")
            illegalStateMessage = NgpLoginClient.decodeString("")
            logTag = NgpLoginClient.decodeString("")
            statusPrefix = NgpLoginClient.decodeString("")
        }
    }

    fun fetchLoginConfig() {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            try {
                val query = GamesMenuQuery()
                val response = graphQLRepository.fetchQuery(query)
                handleConfigResult(response.data)
            } catch (e: Exception) {
                val message = "$errorPrefix${e.localizedMessage}"
                Log.logError(logTag, message)
                var statusCode: StatusCode = StatusCode.LOGIN_CONFIGURATION_FAILED
                if (e is ApolloNetworkException) {
                    statusCode = StatusCode.NETWORK_ERROR
                }
                val statusError = DetailedStatusError(statusCode)
                val logDetails = ErrorDetails(
                    statusError.statusCode.value.toString(),
                    statusError.statusCode.name,
                    null,
                    null,
                    null,
                )
                val logEventObj = SignedInFailedWithErrors(logDetails, AuthType.password)
                val statusMessage = "$statusPrefix$statusError"
                Log.logError(logTag, statusMessage)
                Logger.INSTANCE.logEvent(logEventObj)
                callback.onStatus(statusError)
            }
        }
    }

    private fun handleConfigResult(data: NgpLoginConfigurationQuery.Data?) {
        if (data == null) {
            Log.logError(
                NgpLoginClient.decodeString(""),
                NgpLoginClient.decodeString(""),
            )
            callback.onStatus(StatusConstants.INVALID_LOGIN_CONFIGURATION)
            return
        }

        val configuration = data.ngpLoginConfiguration
        if (configuration == null) {
            Log.logError(
                NgpLoginClient.decodeString(""),
                NgpLoginClient.decodeString(""),
            )
            callback.onStatus(StatusConstants.INVALID_LOGIN_CONFIGURATION)
            return
        }

        val dataLog = "${NgpLoginClient.decodeString("")}${data.ngpLoginConfiguration}"
        Log.logInfo(NgpLoginClient.decodeString(""), dataLog)
        val countries = data.countries
        if (countries == null) {
            Log.logError(
                NgpLoginClient.decodeString(""),
                NgpLoginClient.decodeString(""),
            )
            callback.onStatus(StatusConstants.INVALID_LOGIN_CONFIGURATION)
            return
        }

        callback.onConfigLoaded(data)
    }
}
