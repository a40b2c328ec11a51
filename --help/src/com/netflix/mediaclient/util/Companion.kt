package com.netflix.mediaclient.util

import android.app.Application

// The application-wide instance that ServiceCompanion.sharedInstance creates once.
class Companion(val application: Application) {
    companion object {
        @JvmField
        var instance: com.netflix.mediaclient.util.Companion? = null
    }
}
