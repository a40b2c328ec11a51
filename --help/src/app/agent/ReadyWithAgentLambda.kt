package app.agent

import com.netflix.mediaclient.service.AgentReadyListener

internal suspend fun readyWithAgent(listener: AgentReadyListener, agent: AgentBase) {
    listener.onReady(agent)
}
