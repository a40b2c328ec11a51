package app.auth

import com.netflix.mediaclient.android.app.Status

/** Told the end of a logout request: the message the server sent with it and its status. */
interface LoginConfigCallbackAdapter {
    fun onLogoutRequestDone(message: String?, res: Status)
}
