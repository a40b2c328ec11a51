package com.netflix.nfgsdk.internal

import android.content.Context

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.b.valueOf
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.game.GamingAccessResponse
import com.netflix.mediaclient.ui.api.ProfileGateReason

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
                netflixPlatform.valueOf().NetworkError(UserAgent::class.java)
                    .startSsoFlow()
            }

            UserAgent.UserState.ACCOUNT_COMPLETE -> {
                // Check if ngp access blocked. If blocked, trigger logout.
                if(gameSession.logV()) {
                    userAgent.requestNgpAccessLogout(UserAgent.LogoutReason.NgpAccessDeniedLogoutSuggested, null)
                    return
                }

                // log out first if a shared logout is required
                userAgent.performSharedLogoutCheck { shouldLogout ->
                    if (shouldLogout) {
                        userAgent.requestSharedLogout()
                        return@performSharedLogoutCheck
                    }

                        gameSession.JSONException(object : com.netflix.nfgsdk.internal.h.NetworkError {
                            override fun NetworkError(status: Status) {
                                valueOf.NetworkError("nf_nfgSdkAuth", "checkUserAuth: error sending sdkReady")
                                // report ready even when the access check fails
                                sdkReadySender.sendSdkReadyEvent("onlineSignedIn")
                            }

                            override fun valueOf(response: GamingAccessResponse?) {
                                val accessDenied = response?.values(response) == true

                                if (!accessDenied) {
                                    valueOf.NetworkError("nf_nfgSdkAuth", "checkUserAuth: success sending sdkReady")
                                    sdkReadySender.sendSdkReadyEvent("onlineSignedIn")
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
                userAgent.performSharedLogoutCheck { shouldLogout ->
                    if (shouldLogout) {
                        userAgent.requestSharedLogout()
                        return@performSharedLogoutCheck
                    }

                    // open profile selector
                    netflixPlatform.valueOf().NetworkError(UserAgent::class.java)
                        .valueOf().NetworkError()
                        .showProfileGate(ProfileGateReason.currentProfileIncomplete)
                }
            }

            else -> {
                throw IllegalStateException("Not supported user state: ${userAgent.userState}")
            }
        }
    }

    companion object
}
