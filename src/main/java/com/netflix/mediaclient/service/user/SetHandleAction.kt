/*
 * Sets the player handle through SetHandleClient, then waits for the profiles to refresh. If a
 * profile is selected afterwards, it tells the listeners on the main thread that the profile is
 * ready, and then returns the set-handle result.
 */
package com.netflix.mediaclient.service.user

import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import app.graphql.SetHandleClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class SetHandleAction(
    private val userAgent: UserAgentImpl,
    private val handle: String,
) {

    suspend fun run(): SetHandleRequest.Result {
        val result = SetHandleClient(userAgent, handle).setHandle()
        // The refresh runs whatever the set-handle result was, and the coroutine waits until
        // RefreshProfilesCallback resumes it.
        suspendCancellableCoroutine<Unit> { continuation ->
            userAgent.refreshProfiles(RefreshProfilesCallback(continuation))
        }
        if (userAgent.getState().isProfileSelected()) {
            // Listener callbacks are dispatched on the main thread, while the caller's context is
            // restored afterwards.
            withContext(Dispatchers.Main) {
                userAgent.listeners.forEach {
                    it.onCurrentProfileReadyToUse()
                }
            }
        }
        return result
    }
}
