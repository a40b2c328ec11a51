package com.netflix.nfgsdk.internal.stats

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.netflix.android.api.stats.StatsStatus

/**
 * The handler that stats sends run on: an exception thrown by a posted send is handed to the
 * listener instead of ending the handler thread.
 */
class AuthFailureError(looper: Looper, private val listener: NetworkError) : Handler(looper) {

    override fun dispatchMessage(msg: Message) {
        try {
            super.dispatchMessage(msg)
        } catch (e: Exception) {
            listener.values(StatsStatus.ERROR_UNKNOWN, e)
        }
    }

    /** Told of an error that a stats send failed with. */
    interface NetworkError {
        fun values(errorStatus: StatsStatus, e: Exception)
    }
}
