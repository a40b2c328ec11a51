package app.achievements

import app.agent.AgentCallback
import app.agent.AgentRegistry
import app.agent.ClientAgent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

class UserAgentListener internal constructor(private val service: AchievementManager) : AgentCallback {
  companion object {
    private lateinit var agentMessage: String
    private val stringsInitialized = initStrings(false)
    private lateinit var agentLogMessage: String
    private lateinit var paramMessage: String
    private lateinit var checkMessage: String
    private lateinit var agentKey: String
    private lateinit var agentReadyMessage: String
    private lateinit var statusMessage: String
    private lateinit var logTag: String
    private lateinit var statusLogPrefix: String

    private fun initStrings(z: Boolean) {
      if (z) initStrings(false)
      agentMessage = StringDecoder.decodeString("")
      agentLogMessage = StringDecoder.decodeString("")
      paramMessage = StringDecoder.decodeString("")
      checkMessage = StringDecoder.decodeString("")
      agentKey = StringDecoder.decodeString("")
      agentReadyMessage = StringDecoder.decodeString("")
      statusMessage = StringDecoder.decodeString("")
      logTag = StringDecoder.decodeString("")
      statusLogPrefix = StringDecoder.decodeString("")
    }
  }

  override fun onStatus(status: Status) {
    val s = statusLogPrefix + status
    Log.logError(logTag, s)
  }

  override fun onUserAgent(agent: UserAgent) {
    Log.logDebug(logTag, agentLogMessage)
    service.userAgent = agent
    val agentMap = service.platform.getAgentHost() as AgentRegistry
    val clientAgent = agentMap.findAgent(ClientAgent::class.java) as ClientAgent
    val userRepository = clientAgent.userRepository
    val repository = userRepository.repository
    service.repository = repository
    val progressSource = userRepository.dataSource
    service.progressSource = progressSource
    AchievementManager.run { service.registerReceivers() }
    Log.logDebug(logTag, agentReadyMessage)
  }
}
