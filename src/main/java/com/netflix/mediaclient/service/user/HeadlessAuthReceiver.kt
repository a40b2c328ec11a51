/*
 * Receives login and logout broadcasts and handles them without any UI. For each broadcast it
 * starts a background coroutine, waits for the platform to report a status, and then sends the
 * matching request to the user agent. An AuthBroadcastUserAgentCallback receives the outcome of
 * that request.
 */
package com.netflix.mediaclient.service.user

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.coroutines.StatusContinuationCallback
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class HeadlessAuthReceiver(private val userAgent: UserAgentImpl) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // onReceive returns at once, and the work runs in the user agent's coroutine scope on the
        // IO dispatcher.
        userAgent.launch(Dispatchers.IO) {
            val netflixPlatform = NetflixPlatformProvider.getOrCreateNetflixPlatform(GameAppContext.getInstance(context))
            // The coroutine stays suspended until the listener's StatusContinuationCallback
            // resumes it with the platform status.
            val status = suspendCoroutine<Status> { netflixPlatform.addListener(StatusContinuationCallback(it)) }
            if (status.isSucceeded) {
                val callback = AuthBroadcastUserAgentCallback(userAgent)
                // An action that matches neither login nor logout falls through the when and is
                // ignored.
                when (intent.action) {
                    // Both extras are asserted non-null with !!, so a login broadcast that lacks
                    // either one throws inside the coroutine.
                    loginAction -> userAgent.loginUser(
                        LoginParams(
                            intent.getStringExtra(userIdExtra)!!,
                            intent.getStringExtra(nameExtra)!!,
                            null,
                            null,
                            false,
                            0,
                            null,
                            null,
                            2,
                        ),
                        callback,
                    )
                    // The logout request is made while holding the userAgent monitor, so it is
                    // serialized with other code that synchronizes on the same object.
                    logoutAction -> synchronized(userAgent) {
                        userAgent.requestNgpAccessLogout(
                            UserAgent.LogoutReason.USER_REQUEST,
                            callback,
                        )
                    }
                }
            } else {
                // When the platform status is not a success, no login or logout is attempted.
                Log.logWarning(logTag, failureMessage)
            }
        }
    }

    internal companion object {
        val logTag = StringCipher.decode("")

        val failureMessage = StringCipher.decode("")

        val loginAction = StringCipher.decode("")
        val logoutAction = StringCipher.decode("")
        val userIdExtra = StringCipher.decode("")
        val nameExtra = StringCipher.decode("")
    }
}
