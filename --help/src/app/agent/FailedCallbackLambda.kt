package app.agent

import com.netflix.mediaclient.service.AgentReadyListener

internal suspend fun failedCallback(listener: AgentReadyListener) {
    listener.onFailed()
}
