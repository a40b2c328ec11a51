package app.agent

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.util.HandlerHolder
import app.status.StatusConstants

import java.util.Collections

class AgentDependencyResolver(private val platform: NetflixPlatformImpl) : StatusListener {
    override fun onAgentResult(agent: Agent, res: Status) {
        HandlerHolder.verify()
        if (res.isError()) {
            Log.logError(logTag, "$connectedPrefix${agent.agentName}$statusSeparator${res.getMessage()}")
            for (ag1 in platform.agentGraph.agentList) {
                if (!ag1.isInitCalled()) {
                    (ag1 as AgentBase).initialize(this)
                } else {
                    Log.logWarning(logTag, "$notInitializedPrefix${ag1.agentName}$initializedSuffix")
                }
            }
            agent.agentName
            platform.onStartComplete(res, agent)
            return
        }
        Log.logDebug(logTag, "$statusPrefix${agent.agentName}")
        val graph = platform.agentGraph
        val agentName = agent.agentName
        val n: List<Agent> = if (agentName == null) {
            Collections.emptyList()
        } else {
            graph.dependentsByName[agentName] ?: Collections.emptyList()
        }
        if (n.isEmpty()) {
            Log.logDebug(logTag, "$noDependencyPrefix${agent.agentName}$waitingSuffix")
            for (ag2 in platform.agentGraph.agentsByName.values) {
                if (!ag2.isReady()) {
                    return
                }
            }
            Log.logDebug(logTag, "$elapsedPrefix${System.currentTimeMillis() - platform.startTimeMillis}$elapsedSuffix")
            platform.onStartComplete(StatusConstants.SUCCESS, null)
            return
        }
        Log.logDebug(logTag, "$waitingPrefix${agent.agentName}$waitingCountSeparator${n.size}$pendingSuffix")
        for (ag3 in n) {
            if (ag3.addDependencyResolved(agent.agentName)) {
                Log.logDebug(logTag, "$resolvedPrefix${ag3.agentName}")
                (ag3 as AgentBase).initialize(this)
            }
        }
    }

    companion object {
        lateinit var dependenciesLabel: String
        lateinit var connectedPrefix: String
        lateinit var statusPrefix: String
        lateinit var elapsedSuffix: String
        lateinit var waitingSuffix: String
        lateinit var waitingPrefix: String
        lateinit var agentParamName: String
        lateinit var pendingSuffix: String
        lateinit var initializedSuffix: String
        lateinit var noDependencyPrefix: String
        lateinit var notInitializedPrefix: String
        lateinit var elapsedPrefix: String
        lateinit var resolvedPrefix: String
        lateinit var statusSeparator: String
        lateinit var agentCastLabel: String
        lateinit var readyStateLabel: String
        lateinit var waitingCountSeparator: String
        lateinit var statusParamName: String
        lateinit var logTag: String
        lateinit var initializedAgentsLabel: String
        lateinit var handlerPropertyName: String

        init {
            initStrings(false)
        }

        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            statusSeparator = UserAgentCallback2.decodeString("")
            dependenciesLabel = UserAgentCallback2.decodeString("")
            logTag = UserAgentCallback2.decodeString("")
            waitingPrefix = UserAgentCallback2.decodeString("")
            statusParamName = UserAgentCallback2.decodeString("")
            elapsedSuffix = UserAgentCallback2.decodeString("")
            initializedAgentsLabel = UserAgentCallback2.decodeString("")
            waitingCountSeparator = UserAgentCallback2.decodeString("")
            waitingSuffix = UserAgentCallback2.decodeString("")
            resolvedPrefix = UserAgentCallback2.decodeString("")
            readyStateLabel = UserAgentCallback2.decodeString("")
            noDependencyPrefix = UserAgentCallback2.decodeString("")
            agentCastLabel = UserAgentCallback2.decodeString("")
            agentParamName = UserAgentCallback2.decodeString("")
            elapsedPrefix = UserAgentCallback2.decodeString("")
            pendingSuffix = UserAgentCallback2.decodeString("")
            notInitializedPrefix = UserAgentCallback2.decodeString("")
            statusPrefix = UserAgentCallback2.decodeString("")
            handlerPropertyName = UserAgentCallback2.decodeString("")
            initializedSuffix = UserAgentCallback2.decodeString("")
            connectedPrefix = UserAgentCallback2.decodeString("")
        }
    }
}
