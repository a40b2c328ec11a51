package com.netflix.mediaclient.service.user

import app.agent.AgentBase
import app.status.StatusConstants
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The platform's sign-in agent: the signed-in user and the profile playing now.
 */
class UserAgentImpl(clientContext: PlatformClientContext, dependencies: List<String>) :
    AgentBase(clientContext, dependencies), UserAgent {

    // The package decoder (SignInCallback.decode) is not in the build yet; its names are empty at run time.
    override val agentName: String = ""

    @Volatile
    override var currentProfileGuid: String? = null
        private set

    override fun isUserLoggedIn(): Boolean = currentProfileGuid != null

    override fun isCurrentProfileActivated(): Boolean = currentProfileGuid != null

    override fun doInit() {
        onStatus(StatusConstants.OK)
    }
}
