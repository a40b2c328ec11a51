/*
 * Handles the result of a password login. A succeeded status with account data is passed to the
 * handler's processProfileResponse, and a non-negative code from that counts as success. Success
 * logs, records SignInSucceeded, stores a boolean preference as true and reports success. Any
 * other outcome records SignInFailed and reports the failing status, unless retryOnFailure asks
 * for one more attempt first.
 */
package com.netflix.mediaclient.service.user

import app.account.AccountData
import app.auth.LoginCallback
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.SignInFailed
import com.netflix.cl.model.event.discrete.game.SignInSucceeded
import com.netflix.cl.model.game.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.PreferenceStore2
import app.status.StatusConstants as AppStatusValue

class PasswordLoginCallback(
    private val loginAgent: PasswordLoginHandler,
    private val callback: PasswordLoginListener,
    private val retryOnFailure: Boolean,
    private val loginParams: LoginParams,
) : LoginCallback {

    override fun onLoginComplete(accountData: AccountData?, status: Status) {
        // A succeeded status with null account data is handled as a failure.
        if (status.isSucceeded() && accountData != null) {
            val profileStatus = loginAgent.processProfileResponse(accountData)
            // Example: a profile status code value of 0 or above is success, while -1 reports that
            // profile status to the listener.
            if (profileStatus.statusCode.value >= 0) {
                Log.logDebug(loginLogTag, loginAgent.logPrefix + loginSucceededMessage)
                Log.logDebug(loginLogTag, loginAgent.logPrefix + loginSucceededDetailMessage)
                Logger.INSTANCE.logEvent(SignInSucceeded(AuthType.password))
                PreferenceStore2.setBoolean(loginAgent.serviceManager.context, loginPreferenceKey, true)
                // Success reports the shared success constant rather than the profile status.
                callback.onPasswordLoginComplete(AppStatusValue.success)
            } else {
                Log.logError(loginLogTag, loginAgent.logPrefix + loginFailedMessage)
                Log.logDebug(loginLogTag, loginAgent.logPrefix + statusSuffix + profileStatus)
                Logger.INSTANCE.logEvent(SignInFailed(AuthType.password))
                callback.onPasswordLoginComplete(profileStatus)
            }
        } else {
            if (retryOnFailure) {
                Log.logDebug(loginLogTag, retryLoginMessage)
                // The retry passes false, so its new callback reports a second failure instead of
                // retrying again; no SignInFailed event is logged for the first attempt.
                loginAgent.loginWithPassword(loginParams, callback, false)
            } else {
                Log.logError(loginLogTag, statusErrorPrefix + status.getStatusCode())
                Log.logDebug(loginLogTag, loginAgent.logPrefix + statusSuffix + status)
                Logger.INSTANCE.logEvent(SignInFailed(AuthType.password))
                // The original login status, not a profile status, reaches the listener here.
                callback.onPasswordLoginComplete(status)
            }
        }
    }

    private companion object {
        private var loginPreferenceKey = ""
        private var loginLogTag = ""
        private var loginSucceededMessage = ""
        private var loginFailedMessage = ""
        private var statusSuffix = ""
        private var statusErrorPrefix = ""
        private var retryLoginMessage = ""
        private var loginSucceededDetailMessage = ""

        private fun initStrings(reinit: Boolean) {
            if (reinit) initStrings(false)
            loginPreferenceKey = SignInCallback.decodeString("")
            loginLogTag = SignInCallback.decodeString("")
            loginSucceededMessage = SignInCallback.decodeString("")
            loginFailedMessage = SignInCallback.decodeString("")
            statusSuffix = SignInCallback.decodeString("")
            statusErrorPrefix = SignInCallback.decodeString("")
            retryLoginMessage = SignInCallback.decodeString("")
            loginSucceededDetailMessage = SignInCallback.decodeString("")
        }

        init {
            initStrings(false)
        }
    }
}
