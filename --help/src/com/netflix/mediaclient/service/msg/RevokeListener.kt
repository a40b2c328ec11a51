package com.netflix.mediaclient.service.msg

import com.netflix.mediaclient.android.app.Status

/** Hears how revoking a push token with the backend ended. */
interface RevokeListener {
    fun onSuccess()

    fun onFailure(status: Status)
}
