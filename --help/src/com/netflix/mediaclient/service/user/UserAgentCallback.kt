package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status

/**
 * Answers the user agent's requests: login, logout and a change of profile.
 */
interface UserAgentCallback {
    fun onLoginComplete(status: Status, userId: String?, name: String?)
    fun onLogoutComplete(status: Status, message: String?)
    fun onProfileChangeComplete(status: Status, userId: String?, name: String?, localizedMessage: String?)
}

/** A [UserAgentCallback] that answers only what it overrides. */
open class LoginStatusListenerAdapter : UserAgentCallback {
    override fun onLoginComplete(status: Status, userId: String?, name: String?) {}
    override fun onLogoutComplete(status: Status, message: String?) {}
    override fun onProfileChangeComplete(status: Status, userId: String?, name: String?, localizedMessage: String?) {}
}
