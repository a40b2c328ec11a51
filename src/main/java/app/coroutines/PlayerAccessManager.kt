/*
 * Tracks whether a player may use the game and turns that state into UI flows and telemetry
 * events. Construction adds one listener and launches awaitPlatformReady, which suspends until the
 * platform reports a status. On success, initialize resolves the ProfileRef agent. Only on its
 * first run does it also record the access event, set the crash-reporter user id, subscribe to
 * user changes, run checkPlayerAccess and add a foreground listener. Each later foreground calls
 * refreshPlayerAccess, which serializes re-checks under accessMutex. handleAccessResult maps a
 * stored or fresh result onto a UI flow and returns the current player info.
 */
package app.coroutines

import android.os.SystemClock
import app.activitywait.ActivityFinder
import app.agent.AgentRegistry
import app.controller.AbstractAgent
import app.controller.ProfileRef
import app.crashreport.ObfuscatedStrings
import app.crashreport.CrashReporterDelegate
import app.crashreport.CrashReporterDelegate as CrashReporting
import app.listener.PlayerAccessListener
import app.stats.events.EventLogger
import app.stats.events.ErrorReporterSink as EventLoggerImpl
import app.schema.types.PlayModeType
import app.session.InitializerFactory.Companion as AuthFlowFactory
import app.session.UiSessionManager
import app.settings2.DependencyGraph
import app.settings2.PlayMode
import app.coroutines.GameLaunchGate as FollowUpAccessFlow
import app.status.ActivityHostBase
import app.status.ActivityStateListener
import app.status.StatusConstants
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ApiEnd
import com.netflix.cl.model.event.discrete.game.mobile.NetflixUiEnd
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheck
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheckEnd
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheckError
import com.netflix.cl.model.event.discrete.game.mobile.RequestPlayerAccessEnd
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.ProfileDataSourceImpl
import com.netflix.mediaclient.service.user.ProfileGateStateHolder
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.util.NetworkUtil
import com.netflix.nfgsdk.internal.GameAppContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * The class is its own CoroutineScope over the injected context, so the init launch and every
 * foreground refresh run in that context rather than on the caller.
 */
class PlayerAccessManager(
    val platform: NetflixPlatform,
    val gameAppContext: GameAppContext,
    val userAgent: UserAgent,
    val profileGateStateHolder: ProfileGateStateHolder,
    eventLogger: EventLoggerImpl,
    override val coroutineContext: CoroutineContext,
    val authFlowFactory: AuthFlowFactory,
    val uiSessionManager: UiSessionManager
) : PlayerAccessService, CoroutineScope {

    val eventLogger: EventLogger = eventLogger

    /**
     * Null until initialize finds the agent. checkPlayerAccess force-unwraps it, so calling that
     * method before a successful initialize throws. The session-id lookups instead yield null.
     */
    var profileRef: ProfileRef? = null

    /**
     * Cleared before the first checkPlayerAccess suspends, so an initialize that runs during that
     * check only refreshes profileRef and does not repeat the one-time setup.
     */
    var isFirstInitialization = true

    /**
     * Holds current and previous player info. Each update moves the old current into previous.
     * Both start null, which is what lets registerPlayerAccessListener skip the replay before
     * initialization.
     */
    var accessEvent = PlayerAccessEvent(null, null)

    val activityFinder = ActivityFinder((platform.getAgentHost() as AgentRegistry).store)

    /**
     * Reported as UNAVAILABLE/NOT_READY until the platform answers. Later it is overwritten either
     * by a failed platform status or by each checkPlayerAccess.
     */
    var accessResult = PlayerAccessResult(PlayerAccessState.UNAVAILABLE, StatusConstants.NOT_READY)

    /**
     * Held for the whole of refreshPlayerAccess, so overlapping foreground events run their checks
     * one after another instead of racing on accessResult.
     */
    val accessMutex = Mutex()

    val requestMutex = Mutex()

    /**
     * init adds exactly one listener here. Each later call to registerPlayerAccessListener adds
     * another.
     */
    val playerAccessListeners = mutableListOf<PlayerAccessListener>()

    /**
     * The listener is added while accessEvent is still empty, so it gets no replay now. The launch
     * returns at once, and readiness and the first check happen later in this scope.
     */
    init {
        Log.d(ObfuscatedStrings.decode(""), ObfuscatedStrings.decode(""))
        registerPlayerAccessListener()
        launch { awaitPlatformReady() }
    }

    /** Waits for the platform and, when it is ready, re-runs the access check under the lock. */
    suspend fun refreshPlayerAccess(source: String): PlayerAccessResult {
        val prefix = ObfuscatedStrings.decode("")
        return accessMutex.withLock {
            Log.d(ObfuscatedStrings.decode(""), prefix + source)
            // Every call adds a fresh platform listener and waits for a new status. On failure,
            // accessResult is set to UNAVAILABLE with that status, and that is what gets returned.
            // On success, initialize runs again, which after the first time only refreshes
            // profileRef.
            if (awaitPlatformReady().isSucceeded()) {
                accessResult = checkPlayerAccess(source)
            }
            accessResult
        }
    }

    fun registerPlayerAccessListener() {
        val listener = PlayerAccessListener(gameAppContext.context)
        playerAccessListeners.add(listener)
        // Replay the last known state to the newly added listener.
        if (accessEvent.current != null || accessEvent.previous != null) {
            listener.onPlayerAccessChanged(accessEvent)
        }
    }

    /** Shows the UI flow that matches the given access state and returns the resulting player info. */
    suspend fun handleAccessResult(result: PlayerAccessResult, showUi: Boolean): NetflixResult<PlayerAccessInfo> {
        when (result.state) {
            // The player already has access, so the only UI work is closing the current activity.
            // That is done on the main dispatcher, and only when showUi is set.
            PlayerAccessState.GRANTED, PlayerAccessState.READY -> {
                Log.logError(
                    ObfuscatedStrings.decode(""),
                    ObfuscatedStrings.decode("") + result.state.name + ObfuscatedStrings.decode("")
                )
                if (showUi) {
                    withContext(Dispatchers.Main) {
                        activityFinder.finishActivity()
                    }
                }
            }
            PlayerAccessState.LOGIN_REQUIRED, PlayerAccessState.LOGIN_PASSWORD_REQUIRED -> {
                Log.logError(ObfuscatedStrings.decode(""), ObfuscatedStrings.decode("") + result.state)
                gameAppContext.uiImpl.completeLoginPasswordUIFlow()
            }
            PlayerAccessState.PROFILE_GATE_REQUIRED, PlayerAccessState.PROFILE_GATE,
            PlayerAccessState.PROFILE_INCOMPLETE -> {
                // A result without a gate reason still opens the profile gate, using the unknown
                // reason.
                val reason = result.profileGateReason ?: ProfileGateReason.unknown
                val message = ObfuscatedStrings.decode("") + reason
                Log.logError(ObfuscatedStrings.decode(""), message)
                gameAppContext.uiImpl.completeShowProfileGateFlow(reason)
            }
            // The home menu opens only if the profile gate has not been handled yet and the
            // configured play mode maps to HOME. Otherwise this state behaves like granted access.
            // Example: with profileGateHandled false and type HOME, the menu opens with
            // DISCOVERY_HOME_PRE_PLAY. With type PROFILE_GATE, the activity is finished if showUi
            // is set.
            PlayerAccessState.HOME_PRE_PLAY -> {
                val holder = profileGateStateHolder as ProfileDataSourceImpl
                var showHomeMenu = false
                if (!holder.profileGateHandled) {
                    val playModeType = (holder.dependencies as DependencyGraph).configStore.value.getConfig().getPlayModeType()
                    val playMode = when (playModeType) {
                        PlayModeType.PROFILE_GATE -> PlayMode.PROFILE_GATE
                        PlayModeType.HOME -> PlayMode.HOME
                        else -> PlayMode.DEFAULT
                    }
                    showHomeMenu = playMode == PlayMode.HOME
                }
                if (showHomeMenu) {
                    gameAppContext.uiImpl.completeShowHomeMenuFlow(null, MenuSettingType.DISCOVERY_HOME_PRE_PLAY)
                } else if (showUi) {
                    withContext(Dispatchers.Main) {
                        activityFinder.finishActivity()
                    }
                }
            }
            // This mirrors the branch above, except the menu needs the PROFILE_GATE play mode and
            // opens with DISCOVERY_PROFILE_GATE_PRE_PLAY. Any other mapped mode, including
            // DEFAULT, falls through to finishing the activity.
            PlayerAccessState.PROFILE_GATE_PRE_PLAY -> {
                val holder = profileGateStateHolder as ProfileDataSourceImpl
                var showHomeMenu = false
                if (!holder.profileGateHandled) {
                    val playModeType = (holder.dependencies as DependencyGraph).configStore.value.getConfig().getPlayModeType()
                    val playMode = when (playModeType) {
                        PlayModeType.PROFILE_GATE -> PlayMode.PROFILE_GATE
                        PlayModeType.HOME -> PlayMode.HOME
                        else -> PlayMode.DEFAULT
                    }
                    showHomeMenu = playMode == PlayMode.PROFILE_GATE
                }
                if (showHomeMenu) {
                    gameAppContext.uiImpl.completeShowHomeMenuFlow(null, MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY)
                } else if (showUi) {
                    withContext(Dispatchers.Main) {
                        activityFinder.finishActivity()
                    }
                }
            }
            else -> {
                // Reached by SIGNED_OUT, LOGGING_OUT, UNAVAILABLE and RECHECK_REQUIRED. The error
                // flow receives the result's status code.
                Log.logError(
                    ObfuscatedStrings.decode(""),
                    ObfuscatedStrings.decode("") + result.state + ObfuscatedStrings.decode("") + result.statusCode
                )
                gameAppContext.uiImpl.completeCheckPlayerAccessErrorFlow(result.statusCode)
            }
        }
        // The returned info comes from the user agent's current player id, not from the result. So
        // an error flow still returns data when a player id exists. Without an id, it returns
        // error -3 carrying the result's status message.
        return currentPlayerAccessInfo(userAgent)?.let { NetflixResult.withData(it) }
            ?: NetflixResult.withError(-3, result.statusCode.message)
    }

    /**
     * Logs the end of an access request with the screen the user was sent to. A null result counts
     * as the game UI. The when has no else, so adding a state to PlayerAccessState requires a
     * mapping here.
     */
    fun logPlayerAccessRequestEnd(result: PlayerAccessResult?, duration: Long, requestId: String, fromNetflixUi: Boolean) {
        val appView = when (result?.state) {
            PlayerAccessState.LOGIN_REQUIRED, PlayerAccessState.LOGIN_PASSWORD_REQUIRED,
            PlayerAccessState.SIGNED_OUT, PlayerAccessState.LOGGING_OUT -> AppView.login
            PlayerAccessState.PROFILE_GATE_REQUIRED, PlayerAccessState.PROFILE_GATE,
            PlayerAccessState.PROFILE_INCOMPLETE -> AppView.profilesGate
            null, PlayerAccessState.GRANTED, PlayerAccessState.READY -> AppView.netflixGameUi
            PlayerAccessState.HOME_PRE_PLAY, PlayerAccessState.PROFILE_GATE_PRE_PLAY -> AppView.netflixGameMenu
            PlayerAccessState.UNAVAILABLE, PlayerAccessState.RECHECK_REQUIRED -> AppView.errorDialog
        }
        val end: ApiEnd
        // Both event types carry the same fields, but the status code text differs. Here the
        // nullable value goes through toString, so a missing code becomes the text "null". The
        // other branch passes null as is.
        if (fromNetflixUi) {
            val statusCode = result?.statusCode?.getStatusCode()?.value
            val message = result?.statusCode?.message
            val sessionId = (profileRef as AbstractAgent?)?.getSessionId()
            end = NetflixUiEnd(statusCode.toString(), appView, message, null, false, 1L, null, duration, requestId, sessionId)
        } else {
            val statusCode = result?.statusCode?.getStatusCode()?.toString()
            val message = result?.statusCode?.message
            val sessionId = (profileRef as AbstractAgent?)?.getSessionId()
            end = RequestPlayerAccessEnd(statusCode, appView, message, null, false, 1L, null, duration, requestId, sessionId)
        }
        Logger.INSTANCE.logEvent(end)
    }

    /** Runs the access check flow and logs its start, error and end events. */
    suspend fun checkPlayerAccess(source: String): PlayerAccessResult {
        // The same id ties together the start, error and end events of this one check.
        val requestId = UUID.randomUUID().toString()
        val startTime = SystemClock.elapsedRealtime()
        Logger.INSTANCE.logEvent(PlayerAccessCheck(requestId, (profileRef as AbstractAgent?)?.getSessionId()))
        // Throws if initialize has not yet stored profileRef.
        val flow = authFlowFactory.create(
            gameAppContext.context,
            gameAppContext,
            platform,
            userAgent,
            profileGateStateHolder,
            profileRef!!
        )
        var result = flow.initialize() as PlayerAccessResult
        // A recheck runs a second flow with the same dependencies, and its result fully replaces
        // the first.
        if (result.state == PlayerAccessState.RECHECK_REQUIRED) {
            Log.d(ObfuscatedStrings.decode(""), ObfuscatedStrings.decode(""))
            val context = gameAppContext.context
            NetworkUtil.isNetworkAvailable(context)
            result = FollowUpAccessFlow(
                context,
                gameAppContext,
                platform,
                userAgent,
                profileGateStateHolder,
                profileRef!!
            ).initialize() as PlayerAccessResult
        }
        // Stored here too, because this method is also called from initialize without holding
        // accessMutex.
        accessResult = result
        val message = ObfuscatedStrings.decode("") + source + ObfuscatedStrings.decode("") + result
        Log.logError(ObfuscatedStrings.decode(""), message)
        // Elapsed time is milliseconds of elapsedRealtime since the start event. The error event
        // is sent only when the status code reports an error, and it always does so as an auth
        // error.
        if (result.statusCode.isError()) {
            val elapsed = SystemClock.elapsedRealtime() - startTime
            val errorMessage = result.statusCode.message
            val statusCode = result.statusCode.getStatusCode()
            val details = ErrorDetails(errorMessage, statusCode?.toString(), false, null, null)
            val sessionId = (profileRef as AbstractAgent?)?.getSessionId()
            Logger.INSTANCE.logEvent(PlayerAccessCheckError(1L, elapsed, requestId, ErrorType.auth, details, sessionId))
        }
        // Only GRANTED and READY count as success. The pre-play and gate states are logged as
        // unsuccessful.
        val success = result.state == PlayerAccessState.GRANTED || result.state == PlayerAccessState.READY
        val endMessage = result.statusCode.message
        // The event's cached flag is filled from isFinal.
        val isCached = result.isFinal
        val statusCode = result.statusCode.getStatusCode()?.toString()
        val elapsed = SystemClock.elapsedRealtime() - startTime
        val sessionId = (profileRef as AbstractAgent?)?.getSessionId()
        Logger.INSTANCE.logEvent(
            PlayerAccessCheckEnd(success, endMessage, isCached, 1L, statusCode, elapsed, requestId, sessionId)
        )
        return result
    }

    /**
     * Called once, from the first initialize. Every foreground launches a refresh, which queues on
     * accessMutex. Background is ignored.
     */
    fun registerPlatformListener() {
        Log.d(ObfuscatedStrings.decode(""), ObfuscatedStrings.decode(""))
        val onChanged: () -> Unit = {
            launch { refreshPlayerAccess(ObfuscatedStrings.decode("")) }
        }
        (platform.getAgentHost() as AgentRegistry).store.addStateListener(object : ActivityStateListener {
            override fun onForeground(host: ActivityHostBase) = onChanged()
            override fun onBackground(host: ActivityHostBase) {}
        })
    }

    /** Suspends until the platform reports its status; initializes on success. */
    suspend fun awaitPlatformReady(): Status {
        Log.d(ObfuscatedStrings.decode(""), ObfuscatedStrings.decode(""))
        // Resumes when StatusContinuationCallback hands back a platform status. Each call
        // registers its own callback.
        val status = suspendCoroutine<Status> { continuation ->
            platform.addListener(StatusContinuationCallback(continuation))
        }
        if (status.isSucceeded()) {
            initialize()
        } else {
            accessResult = PlayerAccessResult(PlayerAccessState.UNAVAILABLE, status)
        }
        return status
    }

    suspend fun initialize() {
        // With no ProfileRef agent this throws, and the exception propagates out of
        // awaitPlatformReady, refreshPlayerAccess and the launch started in init.
        val ref = (platform.getAgentHost() as AgentRegistry).findAgent(ProfileRef::class.java) as ProfileRef?
            ?: throw IllegalStateException(ObfuscatedStrings.decode(""))
        profileRef = ref
        if (isFirstInitialization) {
            Log.logError(ObfuscatedStrings.decode(""), ObfuscatedStrings.decode(""))
            isFirstInitialization = false
            // On the first run, current becomes the player from the user agent and previous takes
            // whatever was current, which is null at startup.
            val info = currentPlayerAccessInfo(userAgent)
            val current = accessEvent.current
            accessEvent = PlayerAccessEvent(info, current)
            val crashReporter = CrashReporting.getInstance()
            val currentPlayerId = userAgent.currentPlayerId
            (crashReporter as CrashReporterDelegate).setUserId(currentPlayerId)
            // Registered once per manager, because it sits inside the first-initialization branch.
            userAgent.addListener(SessionListener(this))
            // The first check runs here without accessMutex and before the foreground listener
            // exists, so no refresh can race it through that path.
            accessResult = checkPlayerAccess(ObfuscatedStrings.decode(""))
            registerPlatformListener()
        }
    }

    /** Tells the access listeners (on the main thread) who has access now, after a sign-out or a new profile. */
    fun resetEntryAdapter() {
        // As in initialize, the old current becomes previous, so listeners can compare the two
        // players.
        val event = PlayerAccessEvent(currentPlayerAccessInfo(userAgent), accessEvent.current)
        accessEvent = event
        // Listeners are called synchronously in list order on whichever thread calls this method.
        playerAccessListeners.forEach { it.onPlayerAccessChanged(event) }
    }

    companion object {
        /**
         * Returns null when the user agent has no current player id, which handleAccessResult
         * turns into error -3.
         */
        private fun currentPlayerAccessInfo(userAgent: UserAgent): PlayerAccessInfo? =
            userAgent.currentPlayerId?.let { PlayerAccessInfo(it) }
    }
}
