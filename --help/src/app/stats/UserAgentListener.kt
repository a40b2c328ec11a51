package app.stats

import app.agent.AgentCallback
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

internal class UserAgentListener(private val owner: StatsSubmitter) : AgentCallback {

    companion object {
        val statusPrefix: String = StatsStrings.decode("")
        val logTag: String = StatsStrings.decode("")
        val loginMessage: String = StatsStrings.decode("")
    }

    override fun onStatus(status: Status) {
        val error = StringBuilder(statusPrefix).append(status).toString()
        Log.logError(logTag, error)
    }

    override fun onUserAgent(userAgent: UserAgent) {
        owner.userAgent = userAgent
        Log.logDebug(logTag, loginMessage)
        owner.userStatusListener = LoginStatusListener(owner)
        owner.userAgent!!.addListener(owner.userStatusListener)
    }

}
