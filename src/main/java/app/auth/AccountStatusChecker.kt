package app.auth

import app.graphql.model.RenewSsoTokenData
import app.graphql.model.RenewSsoTokenMutation
import app.schema.types.NuObjectType
import app.schema.types.ObjectTypeR
import app.status.DetailedStatusError
import app.status.ErrorInfo
import app.status.StatusConstants
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountStatusChecker(
    val repository: GraphQLRepository,
    val accountId: String,
    val callback: ResolveContinuation
) {

    fun launchRequest() {
        CoroutineScope(Dispatchers.IO).launch {
            handleResponse(fetchRenewSsoToken())
        }
    }

    private suspend fun fetchRenewSsoToken(): RenewSsoTokenData? {
        return try {
            val response = repository.execute(RenewSsoTokenMutation(accountId))
            response.data
        } catch (e: Exception) {
            null
        }
    }

    private fun handleResponse(data: RenewSsoTokenData?) {
        val ssoPayload = data?.renewSsoToken
        val transitionCode = ssoPayload?.typename

        when (transitionCode) {
            NuObjectType.type.name -> {
                val token = ssoPayload?.onSuccess?.token!!
                Log.logDebug(
                    NgpLoginClient.decodeString(""),
                    NgpLoginClient.decodeString("") + token
                )
                callback.onTokenRenewed(token)
            }

            ObjectTypeR.type.name -> {
                val errorReason = ssoPayload?.onFailure?.reason?.rawValue ?: ""

                val errorInfo: ErrorInfo =
                    if (errorReason == NgpLoginClient.decodeString("")) {
                        DetailedStatusError(StatusCode.SSO_RENEW_REJECTED)
                    } else if (errorReason == NgpLoginClient.decodeString("")) {
                        DetailedStatusError(StatusCode.SSO_RENEW_NOT_ALLOWED)
                    } else {
                        DetailedStatusError(StatusCode.SSO_RENEW_FAILED)
                    }

                Log.logDebug(
                    NgpLoginClient.decodeString(""),
                    NgpLoginClient.decodeString("") + errorInfo
                )
                callback.onError(errorInfo)
            }

            else -> {
                Log.logError(
                    NgpLoginClient.decodeString(""),
                    NgpLoginClient.decodeString("") + data + NgpLoginClient.decodeString("")
                )
                callback.onError(StatusConstants.SSO_RENEW_ERROR)
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
