package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status

/** Told the end of a password login with its status. */
fun interface PasswordLoginListener {
    fun onPasswordLoginComplete(status: Status)
}

/** The same listener under the name the login workflow gives it. */
typealias LoginCallback = PasswordLoginListener
