package app.agent

import com.netflix.mediaclient.service.AgentReadyListener

internal suspend fun readyCallback(listener: AgentReadyListener, agent: AgentBase) {
    listener.onReady(agent)
}
