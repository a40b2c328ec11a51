/*
 * Selects a PIN-locked profile through the user-manager agent. The interface lets the PIN view
 * model use any implementation. ProfilePinRepository waits for the agent, asks it to switch to the
 * profile with the given PIN, and passes the resulting status, together with whatever profile is
 * current afterwards, to onResponse. If the agent cannot start, onResponse gets FAILURE and null.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.GameUserManagerImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import app.status.StatusConstants

/** Chooses a PIN-locked profile with the PIN the player entered. */
interface IProfilePinRepository {
    /**
     * onResponse receives the outcome status and the profile that is current after the attempt.
     */
    fun selectProfile(profileGuid: String, pin: String, onResponse: (Status, UserProfile?) -> Unit)
}

/** Hands the choice to the sign-in agent, which checks the PIN. */
class ProfilePinRepository : IProfilePinRepository {
    override fun selectProfile(profileGuid: String, pin: String, onResponse: (Status, UserProfile?) -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(GameUserManagerImpl::class.java, object : AgentReadyListener {
            override fun onReady(agent: Agent) {
                val manager = agent as GameUserManager
                manager.selectProfile(profileGuid, pin, object : GameUserManager.Callback() {
                    override fun onProfileChangeComplete(status: Status, userId: String?, name: String?, localizedMessage: String?) {
                        // The current profile is read even when the status is a failure, so after
                        // a wrong PIN it may be the previous profile; callers should check the
                        // status first.
                        onResponse(status, manager.getCurrentProfile())
                    }
                })
            }

            // A failed agent start gives FAILURE with no profile.
            override fun onFailed() = onResponse(StatusConstants.FAILURE, null)
        })
    }
}
