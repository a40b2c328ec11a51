package com.netflix.mediaclient.service

import app.agent.AgentCallback
import app.agent.AgentHost

/**
 * The platform: its agents, their start and the listeners told when it is ready.
 */
interface NetflixPlatform {
    fun start()

    fun getAgentHost(): AgentHost

    fun addListener(listener: AgentCallback)

    fun removeListener(listener: AgentCallback): Boolean

    fun isReady(): Boolean
}
