package com.netflix.mediaclient.service.msg

import com.netflix.mediaclient.android.app.Status

/** Hears how registering a push token with the backend ended. */
interface RegisterListener {
    fun onSuccess()

    fun onFailure(status: Status)
}
