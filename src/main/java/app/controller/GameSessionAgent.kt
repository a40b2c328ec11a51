package app.controller

import app.agent.AgentBase
import app.status.StatusConstants
import com.netflix.android.api.netflixsdk.NetflixSdkState
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

/** The name the player-access code casts the game session agent to. */
typealias AbstractAgent = GameSessionAgent

/**
 * The game session: its gameplay session id, the gameplay start/stop/heartbeat reporter and the
 * auth check. The platform also finds it as [ProfileRef], the game surface as
 * [com.netflix.nfgsdk.internal.h.values].
 */
class GameSessionAgent(clientContext: PlatformClientContext, dependencies: List<String>) :
    AgentBase(clientContext, dependencies), ProfileRef, com.netflix.nfgsdk.internal.h.values {

    override val agentName: String = AuthCheckHandler.decode("")

    val tracker = SessionTracker(clientContext.context)

    @JvmField
    var coordinator: GameSessionReporter? = null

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

    /** The game went to the background: gameplay stops while it is away. */
    override fun `Request$ResourceLocationType`() {
        coordinator?.onAppBackground(AuthCheckHandler.decode(""))
    }

    /** The game came back: the heartbeat runs again and gameplay resumes where it had stopped. */
    override fun ParseError() {
        coordinator?.onAppForeground(AuthCheckHandler.decode(""))
    }

    /** Whether gaming access is blocked (the auth check's stored flag). */
    override fun logV(): Boolean = loginFlow?.authCheck?.enabled == true

    /**
     * The gaming-access check: before the agent has set up its auth check it answers NOT_READY.
     * The check-access mutation (`StringVariablesMutation`) is in the build, but no file says what its three
     * strings are or turns its answer into the handler's `StatusInfo`, so it is not sent: no response denies
     * access (null).
     */
    override fun JSONException(listener: AuthCheckListener) {
        if (loginFlow == null) listener.onStatus(StatusConstants.NOT_READY) else listener.onResponse(null)
    }

    // The reporter follows the SDK's UI through the activity tracker's UI listener already.
    override fun onNetflixUiVisible() {}

    override fun onNetflixUiHidden() {}

    override fun onUserStateChange(state: NetflixSdkState?) {}
}
