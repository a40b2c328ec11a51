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
    private var profileGuid: String? = null

    override fun getCurrentProfileGuid(): String? = profileGuid

    override fun isUserLoggedIn(): Boolean = profileGuid != null

    override fun isCurrentProfileActivated(): Boolean = profileGuid != null

    override fun doInit() {
        onStatus(StatusConstants.OK)
    }
}
