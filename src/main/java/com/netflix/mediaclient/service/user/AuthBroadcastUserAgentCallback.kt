/*
 * Handles the results a user agent reports for logins and logouts started by a broadcast. After a
 * login completes, it asks the agent to select a profile. Logout, profile change and profile
 * refresh results are only logged.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status

class AuthBroadcastUserAgentCallback(
    private val userAgent: UserAgentImpl,
) : UserAgentCallback {

    override fun onLoginComplete(status: Status, userId: String?, name: String?) {
        Log.d(logTag, loginCompleteMessage)
        val firstNonProtectedProfile =
            userAgent.getAllProfiles()?.firstOrNull { !it.isKidsProfile } // first profile that isn't a kids profile
        // The login status is not checked, so a selection is requested on every completion. If
        // getAllProfiles returns null or every profile is a kids profile, the guid passed is null.
        userAgent.selectProfile(firstNonProtectedProfile?.profileGuid, null, null)
    }

    override fun onLogoutComplete(status: Status, message: String?) {
        Log.d(logTag, logoutCompleteMessage)
    }

    override fun onProfileChangeComplete(status: Status, userId: String?, name: String?, localizedMessage: String?) {
        Log.d(logTag, profileChangeMessage)
    }

    fun onRefreshProfilesComplete(status: Status) {
        Log.d(logTag, refreshProfilesMessage)
    }

    private companion object {
        val logTag = StringCipher.decode("")
        val loginCompleteMessage = StringCipher.decode("")
        val logoutCompleteMessage = StringCipher.decode("")
        val profileChangeMessage = StringCipher.decode("")
        val refreshProfilesMessage = StringCipher.decode("")
    }
}
