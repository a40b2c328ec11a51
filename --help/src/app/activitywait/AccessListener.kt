package app.activitywait

import app.agent.AgentCallback
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

class AccessListener(
    private val factory: GamesApiFactory,
) : AgentCallback {
    override fun onStatus(status: Status?) {
    }

    override fun onUserAgent(agent: UserAgent) {
        val api = factory.accessApi.value
    }

    companion object {
        private lateinit var userAgentLabel: String

        init {
            initStrings()
        }

        private fun initStrings() {
            userAgentLabel = XorText.decodeText("")
        }
    }
}
