package app.agent

import com.netflix.mediaclient.service.AgentReadyListener

internal suspend fun notifyFailed(listener: AgentReadyListener) {
    listener.onFailed()
}
