package app.coroutines

import app.controller.AuthCheckListener
import app.error.StatusInfo
import app.status.StatusConstants
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The gaming-access check's answer for [flow]'s access request: ready when the check reports no
 * identity or category error, otherwise unavailable with the check's status (the auth check
 * handler shows that error's own UI); a failed check is unavailable with its failure status.
 */
class Action(
    private val flow: LogoutFlow,
    private val reason: String,
    private val continuation: Continuation<PlayerAccessResult>
) : AuthCheckListener {

    override fun onStatus(status: Status) {
        Log.logDebug(ConfigHelper.decode(""), ConfigHelper.decode("") + reason + status)
        continuation.resume(PlayerAccessResult(PlayerAccessState.UNAVAILABLE, status))
    }

    override fun onResponse(authResponse: StatusInfo?) {
        Log.logDebug(ConfigHelper.decode(""), ConfigHelper.decode("") + reason + authResponse)
        val denied = authResponse != null && (authResponse.source != null || authResponse.listener != null)
        continuation.resume(
            if (denied) PlayerAccessResult(PlayerAccessState.UNAVAILABLE, authResponse!!.status ?: StatusConstants.OK)
            else PlayerAccessResult(PlayerAccessState.READY, StatusConstants.OK)
        )
    }
}
