package app.agent

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent

/**
 * Hears the status an agent reports when its start ends.
 */
interface StatusListener {
    fun onAgentResult(agent: Agent, res: Status)
}
