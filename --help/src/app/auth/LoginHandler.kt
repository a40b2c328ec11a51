package app.auth

import app.account.AccountData
import app.graphql.GraphQlClient
import app.graphql.model.LoginMutation
import app.graphql.model.LoginResultData
import app.graphql.model.WrapperData
import app.schema.types.IrisObjectType
import app.schema.types.LoginFailureType
import app.schema.types.OptionalFields
import app.schema.types.PairInput
import app.schema.types.ProviderBase
import app.status.StatusConstants
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.PasswordLoginCallback
import com.netflix.mediaclient.service.user.StatusStrings
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginHandler(
    repository: GraphQlClient,
    loginParams: LoginParams,
    val listener: PasswordLoginCallback
) {

    val repository: GraphQLRepository = repository

    val request: LoginMutation = LoginMutation(
        PairInput(
            loginParams.email,
            loginParams.password,
            Optional.presentIfNotNull(loginParams.profileGuid)
        ),
        OptionalFields(
            Optional.presentIfNotNull(loginParams.nonce),
            Optional.presentIfNotNull(loginParams.tokenSource),
            Optional.presentIfNotNull(loginParams.attempts)
        ),
        ProviderBase.fromRawValue(
            // Provider id computed from login type; a type of 0 falls back to 5
            when (loginParams.loginType) {
                0 -> StatusStrings.nameOf(5)
                else -> StatusStrings.nameOf(loginParams.loginType)
            }!!
        )
    )

    fun launchLogin() {
        CoroutineScope(Dispatchers.IO).launch {
            _purgeSecure()
        }
    }

    private suspend fun _purgeSecure() {
        val response = try {
            repository.execute(request)
        } catch (e: Exception) {
            null
        }
        _handleResponse(response)
    }

    private fun _handleResponse(response: ApolloResponse<WrapperData>?) {
        if (response != null) {
            _handleErrors(response)
        }
        _onLoginResolved(response?.data?.loginResult)
    }

    private fun _handleErrors(response: ApolloResponse<WrapperData>) {
        if (response.hasErrors()) {
            val data = response.data
            val loginResult = data?.loginResult
            var errorInfo: Status = StatusConstants.LOGIN_ERROR
            when (loginResult?.typename) {
                IrisObjectType.objectType.name -> errorInfo = StatusConstants.OK
                LoginFailureType.type.name -> {
                    val onLoginFailure = loginResult?.onLoginFailure
                    if (onLoginFailure != null) {
                        errorInfo = LoginErrorMapper.toStatus(
                            onLoginFailure.cause,
                            onLoginFailure.message
                        )
                    }
                }
            }
            Logger.INSTANCE.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    ErrorDetails(
                        errorInfo.statusCode.value.toString(),
                        errorInfo.statusCode.name,
                        null,
                        response.errors.toString(),
                        null
                    ),
                    NetflixPlatformProvider.INSTANCE.gamePlaySessionId
                )
            )
        }
    }

    private fun _onLoginResolved(loginResult: LoginResultData?) {
        if (loginResult == null) {
            Log.logError(
                NgpLoginClient.decodeString(""),
                NgpLoginClient.decodeString("")
            )
            reportFailure(StatusConstants.LOGIN_ERROR)
            return
        }
        val typename = loginResult.typename
        // Guard on a counter that only changes inside this branch
        if ((guardCounter xor 0xc0b) != 0) {
            var value: Int
            do {
                value = guardCounter
            } while (value + 39 != 90)
            guardCounter = (value + value) * 44
        }
        if (typename == IrisObjectType.objectType.name) {
            val loginSuccess = loginResult.onLoginSuccess
            if (loginSuccess != null) {
                val profiles = loginSuccess.account.accountFields.items
                val hasIncompleteProfile =
                    profiles.any { it.profileFields.label == null }
                if (hasIncompleteProfile) {
                    Log.logError(
                        NgpLoginClient.decodeString(""),
                        NgpLoginClient.decodeString("") + loginResult
                    )
                    reportFailure(StatusConstants.INVALID_PROFILE_DATA)
                    return
                }
                val data = loginSuccess.account.accountFields
                val accountData = AccountData(data.items.map { NgpLoginClient.toUserProfile(it.profileFields) }, data.name)
                Log.logDebug(
                    NgpLoginClient.decodeString(""),
                    NgpLoginClient.decodeString("") + accountData
                )
                Log.logDebug(
                    NgpLoginClient.decodeString(""),
                    NgpLoginClient.decodeString("") + accountData
                )
                listener.onLoginComplete(accountData, StatusConstants.OK)
            }
        } else if (typename == LoginFailureType.type.name) {
            val failure = loginResult.onLoginFailure
            if (failure != null) {
                val status = LoginErrorMapper.toStatus(
                    failure.cause,
                    failure.message
                )
                Log.logError(
                    NgpLoginClient.decodeString(""),
                    NgpLoginClient.decodeString("") +
                            failure.cause.rawValue +
                            NgpLoginClient.decodeString("") +
                            loginResult.typename +
                            NgpLoginClient.decodeString("") +
                            status.statusCode.name
                )
                reportFailure(status)
            }
        } else {
            Log.logError(
                NgpLoginClient.decodeString(""),
                NgpLoginClient.decodeString("") + loginResult.typename
            )
            reportFailure(StatusConstants.LOGIN_ERROR)
        }
    }

    fun reportFailure(status: Status) {
        Logger.INSTANCE.logEvent(
            SignedInFailedWithErrors(
                ErrorDetails(
                    status.statusCode.value.toString(),
                    status.statusCode.name,
                    null,
                    null,
                    null
                ),
                AuthType.password
            )
        )
        listener.onLoginComplete(null, status)
    }

    companion object {
        @JvmField
        var guardCounter = 3083
    }
}
