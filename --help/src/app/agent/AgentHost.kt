package app.agent

import app.status.ActivityTracker
import com.netflix.mediaclient.service.Agent

/**
 * Finds the platform's agents and holds the activity tracker they share.
 */
interface AgentHost {
    val storeAlias: ActivityTracker
    val storeSnapshot: ActivityTracker

    fun findAgent(c: Class<*>): Agent?
}
