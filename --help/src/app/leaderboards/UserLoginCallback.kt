package app.leaderboards

import app.agent.AgentCallback
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

class UserLoginCallback(private val client: LeaderboardClient) : AgentCallback {

    override fun onStatus(code: Status) {
        val message = "$statusPrefix$code"
        Log.logError(logTag, message)
    }

    override fun onUserAgent(userAgent: UserAgent) {
        client.userAgent = userAgent
        Log.logDebug(logTag, loginMessage)
        // Start listening for user status changes.
        client.userStatusSource().addListener(DecodingUserStatusListener())
    }

    private companion object {
        val logTag: String = DecodingUserStatusListener.decode("")
        val loginMessage: String = DecodingUserStatusListener.decode("")
        val statusPrefix: String = DecodingUserStatusListener.decode("")
    }
}
