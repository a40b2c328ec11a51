package app.agent

import com.netflix.mediaclient.service.AgentReadyListener

internal suspend fun addListener(agent: AgentBase, listener: AgentReadyListener) {
    synchronized(agent.readyListeners) {
        val result = agent.readyListeners.add(listener)
        if (result && agent.isReady()) {
            listener.onReady(agent)
            agent.readyListeners.remove(listener)
        }
    }
}
