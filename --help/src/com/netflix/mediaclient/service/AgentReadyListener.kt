package com.netflix.mediaclient.service

/**
 * Hears once whether an agent became ready or failed.
 */
interface AgentReadyListener {
    fun onReady(agent: Agent)

    fun onFailed()
}
