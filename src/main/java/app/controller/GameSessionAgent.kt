package app.controller

import app.agent.AgentBase
import app.status.StatusConstants
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

/** The name the player-access code casts the game session agent to. */
typealias AbstractAgent = GameSessionAgent

/**
 * The game session: its gameplay session id, the gameplay start/stop/heartbeat reporter and the
 * auth check. The platform also finds it as [ProfileRef].
 */
class GameSessionAgent(clientContext: PlatformClientContext, dependencies: List<String>) :
    AgentBase(clientContext, dependencies), ProfileRef {

    override val agentName: String = AuthCheckHandler.decode("")

    val tracker = SessionTracker(clientContext.context)

    @JvmField
    @JvmField var coordinator: GameSessionReporter? = null

    @JvmField
    var loginFlow: AuthCheckProvider? = null

    @get:JvmName("sessionIdValue")
    val sessionId: String?
        get() = tracker.getOrCreateId()

    fun getSessionId(): String? = sessionId

    override fun profileId(): String? =
        (locator.findAgent(UserAgent::class.java) as UserAgent?)?.currentProfileGuid

    override fun doInit() {
        loginFlow = AuthCheckProvider(
            locator, clientContext, NullableScalarAdapter(context), tracker, AppContextHolder2(context)
        )
        coordinator = GameSessionReporter(locator, tracker, ControllerMonitor(context))
        onStatus(StatusConstants.OK)
    }
}
