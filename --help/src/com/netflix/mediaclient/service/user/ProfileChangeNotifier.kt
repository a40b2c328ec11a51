package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status

class ProfileChangeNotifier(
    private val outer: UserCoroutineScope,
    private val status: Status,
    private val callback: UserAgentCallback?,
    private val currentGuid: String?,
    private val currentName: String?,
    private val extraValue: String?
) {
    suspend operator fun invoke() {
        for (listener in outer.userService.listeners) {
            listener.onProfileChange(!status.isError)
            if (status.isSucceeded && outer.userService.getState().isProfileSelected()) {
                listener.onCurrentProfileReadyToUse()
            }
        }
        callback?.onProfileChangeComplete(status, currentGuid, currentName, extraValue)
    }

    companion object {
        private lateinit var illegalStateMessage: String

        @JvmStatic
        fun bha(z: Boolean) {
            if (z) {
                bha(false)
            }
            illegalStateMessage = SignInCallback.decodeString("")
        }

        init {
            bha(false)
        }
    }
}
