package app.agent

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.DeviceTypeUtil
import com.netflix.mediaclient.util.ScreenSize
import com.netflix.mediaclient.util.ScreenUtil
import com.netflix.nfgsdk.internal.PlatformClientContext
import app.achievements.AchievementSync
import app.apollo.ApolloConfig
import app.apollo.PlatformSource
import app.autohandle.PlayerAutoHandle
import app.controller.GameSessionAgent
import app.status.StatusConstants
import discovery.SessionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ClientAgent(
    clientContext: PlatformClientContext,
    childNames: List<String>
) : AgentBase(clientContext, childNames)
{
    val userRepository = AchievementSync(clientContext.getContext())
    val settings = SessionState()
    val profileRepository = PlayerAutoHandle(clientContext.getContext())
    override val agentName = StringCodec.decodeString("")

    override fun doInit() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                Log.logDebug(logTag, logMessage)

                coroutineScope {
                    val userAgentDeferred = async {
                        (locator as AgentRegistry).findAgent(UserAgent::class.java)
                    }

                    val gameServerAgentDeferred = async {
                        requireNotNull((locator as AgentRegistry).findAgent(GameSessionAgent::class.java)) {
                            missingAgentMessage
                        } as GameSessionAgent
                    }

                    val userAgent = userAgentDeferred.await() as UserAgent
                    val gameServerAgent = gameServerAgentDeferred.await()

                    listOf(
                        async { userRepository.start(userAgent) },
                        async { initializeSettings(userAgent) },
                        async { profileRepository.start(userAgent, gameServerAgent) }
                    ).awaitAll()
                }
            } catch (e: Exception) {
                Log.logErrorFormatWithThrowable(logTag, e, errorLogMessage)
            }

            // Reported whether or not the setup above succeeded
            onStatus(StatusConstants.OK)
        }
    }

    private fun initializeSettings(userAgent: UserAgent) {
        settings.userAgent = userAgent
        val ctx = userAgent.getClientContext().getContext()
        val tabletState = DeviceTypeUtil.cachedTabletState
        val memoryInfo = ScreenUtil.getScreenMetric(ctx)

        val screenType =
            if (memoryInfo <= 240) ScreenSize.SMALL else ScreenSize.LARGE

        Log.logDebugFormat(settingsLogTag, screenLogMessage, screenType, memoryInfo)

        val loggingConfig = ApolloConfig.LOGGING_CONFIG
        val source = PlatformSource(screenType)

        val config = ApolloConfig(
            source,
            userAgent.getClientContext().getContext()
        )

        settings.graphQLHolder.apply {
            graphQLRepository = userAgent.getGraphQLRepository()
            apolloConfig = config
        }
    }

    companion object {
        private lateinit var logTag: String
        private lateinit var logMessage: String
        private lateinit var errorLogMessage: String
        private lateinit var settingsLogTag: String
        private lateinit var screenLogMessage: String
        private lateinit var missingAgentMessage: String
        private lateinit var userAgentKey: String

        init {
            logTag = StringCodec.decodeString("")
            logMessage = StringCodec.decodeString("")
            errorLogMessage = StringCodec.decodeString("")
            settingsLogTag = StringCodec.decodeString("")
            screenLogMessage = StringCodec.decodeString("")
            missingAgentMessage = StringCodec.decodeString("")
            userAgentKey = StringCodec.decodeString("")
        }
    }
}
