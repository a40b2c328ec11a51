/*
 * Adapts login completion to a game user callback: the LoginStatusListenerAdapter event is passed
 * through with its status, user id and name unchanged, and a null callback makes the forwarder do
 * nothing.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status

class LoginCompleteForwarder(
    private val callback: GameUserManager.GameUserCallback?
) : LoginStatusListenerAdapter() {
    override fun onLoginComplete(status: Status, userId: String?, name: String?) {
        callback?.onLoginComplete(status, userId, name)
    }

    companion object {
        private lateinit var statusParamName: String

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            statusParamName = SignInCallback.decodeString("")
        }

        init {
            initStrings(false)
        }
    }
}
