package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status

class ProfileChangeCallback(
    private val callback: GameUserManager.GameUserCallback?
) : LoginStatusListenerAdapter() {

    override fun onProfileChangeComplete(
        status: Status,
        userId: String?,
        name: String?,
        localizedMessage: String?,
    ) {
        callback?.onProfileChangeComplete(status, userId, name, localizedMessage)
    }
}
