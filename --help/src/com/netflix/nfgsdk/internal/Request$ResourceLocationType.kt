package com.netflix.nfgsdk.internal

import android.content.Context
import app.coroutines.GameLaunchGate
import app.coroutines.PlayerAccessResult
import app.coroutines.PlayerAccessState
import app.settings2.DependencyGraph
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfileGateReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/*
The sign-in check without a network: the offline gate decides from the session that the last online
check saved. Ready reports SDK ready, a profile still to pick opens the profile gate, anything else
shows the offline token screen.
 */
class `Request$ResourceLocationType`(
    private val context: Context,
    gameAppContext: GameAppContext,
    netflixPlatform: NetflixPlatform,
    userAgent: UserAgent,
    gameSession: com.netflix.nfgsdk.internal.h.values
) : RequestBase(context, gameAppContext, netflixPlatform, userAgent, gameSession) {

    override fun checkUserAuth(sdkReadySender: SdkReadyListener) {
        val graph = netflixPlatform.getAgentHost().findAgent(DependencyGraph::class.java) as DependencyGraph
        val gate = GameLaunchGate(context, gameAppContext, netflixPlatform, userAgent, graph.profileDataSource.value, gameSession)
        GlobalScope.launch(Dispatchers.Main) {
            val result = gate.initialize() as PlayerAccessResult
            when (result.state) {
                PlayerAccessState.READY -> sdkReadySender.sendSdkReadyEvent(result.state.name)
                PlayerAccessState.PROFILE_GATE -> gameAppContext.getUi().completeShowProfileGateFlow(
                    result.profileGateReason ?: ProfileGateReason.currentProfileIncomplete
                )
                else -> gameAppContext.getUi().completeOnOfflineTokenExpiredFlow(result.statusCode)
            }
        }
    }
}
