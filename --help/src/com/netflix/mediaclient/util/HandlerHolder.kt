package com.netflix.mediaclient.util

import android.os.Handler
import android.os.Looper

/** Holds the main thread's handler that the platform and its agents post to. */
object HandlerHolder {
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    /** Loading this object creates the handler; the platform calls this before it posts. */
    @JvmStatic
    fun ensureInitialized() {
        handler.looper
    }

    @JvmStatic
    fun verify() = ensureInitialized()

    @JvmStatic
    fun check() = ensureInitialized()
}
