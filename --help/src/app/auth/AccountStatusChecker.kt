package app.auth

import app.graphql.model.RenewSsoTokenData
import app.graphql.model.ValueMutation
import app.schema.types.NuObjectType
import app.schema.types.ObjectTypeR
import app.status.DetailedStatusError
import app.status.ErrorInfo
import app.status.StatusConstants
import auth.TokenCallback
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountStatusChecker(
    val repository: GraphQLRepository,
    val accountId: String,
    val callback: TokenCallback
) {

    fun launchRequest() {
        CoroutineScope(Dispatchers.IO).launch {
            handleResponse(fetchRenewSsoToken())
        }
    }

    private suspend fun fetchRenewSsoToken(): RenewSsoTokenData? {
        return try {
            val response = repository.execute(ValueMutation(accountId))
            response.data
        } catch (e: Exception) {
            null
        }
    }

    private fun handleResponse(data: RenewSsoTokenData?) {
        val ssoPayload = data?.renewSsoToken
        val transitionCode = ssoPayload?.__typename

        when (transitionCode) {
            NuObjectType.objectType.name -> {
                val token = ssoPayload?.__onPage?.text!!
                Log.logDebug(
                    NgpLoginClient.decodeString(""),
                    NgpLoginClient.decodeString("") + token
                )
                callback.onToken(token)
            }

            ObjectTypeR.type.name -> {
                val errorReason = ssoPayload?.__onError?.reason?.raw ?: ""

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
