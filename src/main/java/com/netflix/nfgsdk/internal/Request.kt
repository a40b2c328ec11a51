/*
 * Uses the user agent's state to decide whether the game SDK reports ready or sends the user to
 * login, a profile gate or logout. Signed-out users get a single-sign-on attempt whose result
 * picks the outcome. Account-complete users pass the gameSession.logV() check, a shared-logout
 * check and a remote access check before ready is sent. Signed-in users pass the first two checks
 * and then see the profile gate. The asynchronous steps run in GlobalScope coroutines on the main
 * dispatcher, so checkUserAuth returns before the outcome is known.
 */
package com.netflix.nfgsdk.internal

import android.content.Context

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import app.coroutines.PlayerAccessState
import app.error.StatusInfo as GamingAccessResponse
import com.netflix.mediaclient.ui.api.ProfileGateReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/*
Checks the user's sign-in state, then reports SDK ready or routes to login or profile selection.
 */
class Request(
    context: Context,
    gameAppContext: GameAppContext,
    netflixPlatform: NetflixPlatform,
    userAgent: UserAgent,
    gameSession: com.netflix.nfgsdk.internal.h.values
) : RequestBase(context,gameAppContext,netflixPlatform,userAgent, gameSession) {

    override fun checkUserAuth(sdkReadySender: SdkReadyListener) {
        // Validate user state before we continue
        when (userAgent.userState) {
            UserAgent.UserState.SIGNED_OUT -> {
                // launch Login
                GlobalScope.launch(Dispatchers.Main) {
                    // Any access state other than LOGIN_REQUIRED or PROFILE_GATE counts as signed
                    // in and sends the ready event.
                    val access = (netflixPlatform.getAgentHost().findAgent(UserAgent::class.java) as UserAgentImpl)
                        .startSsoFlow()
                    when (access.state) {
                        PlayerAccessState.LOGIN_REQUIRED -> gameAppContext.getUi().completeLoginPasswordUIFlow()
                        // The !! means a PROFILE_GATE result must carry a reason, or a
                        // NullPointerException is thrown inside the coroutine.
                        PlayerAccessState.PROFILE_GATE -> gameAppContext.getUi().completeShowProfileGateFlow(access.profileGateReason!!)
                        else -> sdkReadySender.sendSdkReadyEvent("onlineSignedIn")
                    }
                }
            }

            UserAgent.UserState.ACCOUNT_COMPLETE -> {
                // Check if ngp access blocked. If blocked, trigger logout.
                if(gameSession.logV()) {
                    userAgent.requestNgpAccessLogout(UserAgent.LogoutReason.NgpAccessDeniedLogoutSuggested, null)
                    // Returning here means no coroutine starts, so the logout request is the only
                    // outcome and no ready event is sent.
                    return
                }

                // log out first if a shared logout is required
                GlobalScope.launch(Dispatchers.Main) {
                    // When a shared logout is needed, it replaces the ready event and the remote
                    // access check is never started.
                    if ((userAgent as UserAgentImpl).performSharedLogoutCheck()) {
                        userAgent.requestSharedLogout()
                        return@launch
                    }

                        // Neither ready nor logout happens until this callback fires, so the final
                        // outcome depends on it being called.
                        gameSession.JSONException(object : app.controller.AuthCheckListener {
                            override fun onStatus(status: Status) {
                                Log.logDebug("nf_nfgSdkAuth", "checkUserAuth: error sending sdkReady")
                                // report ready even when the access check fails
                                sdkReadySender.sendSdkReadyEvent("onlineSignedIn")
                            }

                            override fun onResponse(response: GamingAccessResponse?) {
                                // A response with a non-null source or listener counts as denied,
                                // and a null response counts as allowed; for example, source set
                                // and listener null gives denied, then logout.
                                val accessDenied = response?.let { it.source != null || it.listener != null } == true

                                if (!accessDenied) {
                                    Log.logDebug("nf_nfgSdkAuth", "checkUserAuth: success sending sdkReady")
                                    sdkReadySender.sendSdkReadyEvent("onlineSignedIn")
                                } else {
                                    userAgent.requestNgpAccessLogout(UserAgent.LogoutReason.NgpAccessDeniedLogoutSuggested, null)
                                }

                        }
                    })
                }
            }

            UserAgent.UserState.SIGNED_IN -> {
                // Check if ngp access blocked. If blocked, trigger logout.
                if(gameSession.logV()) {
                    userAgent.requestNgpAccessLogout(UserAgent.LogoutReason.NgpAccessDeniedLogoutSuggested, null)
                    return
                }

                // log out first if a shared logout is required
                GlobalScope.launch(Dispatchers.Main) {
                    // Same shared-logout gate as the account-complete branch, but a passing check
                    // leads to the profile gate instead of a ready event.
                    if ((userAgent as UserAgentImpl).performSharedLogoutCheck()) {
                        userAgent.requestSharedLogout()
                        return@launch
                    }

                    // open profile selector
                    gameAppContext.getUi().completeShowProfileGateFlow(ProfileGateReason.currentProfileIncomplete)
                }
            }

            else -> {
                // Thrown at once to the caller, before any coroutine starts.
                throw IllegalStateException("Not supported user state: ${userAgent.userState}")
            }
        }
    }

    companion object
}
