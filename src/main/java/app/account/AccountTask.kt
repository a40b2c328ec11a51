package app.account

import app.agent.AgentRegistry
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl

/** A task on the signed-in account, run against the platform's agents, which it finds in [registry]. */
internal abstract class AccountTask(val registry: AgentRegistry) : Runnable {

    /** The platform's sign-in agent. */
    fun getUserAgent(): UserAgentImpl = registry.findAgent(UserAgent::class.java) as UserAgentImpl
}
