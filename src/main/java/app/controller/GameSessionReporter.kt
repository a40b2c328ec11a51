/*
 * Reports game sessions by turning app visibility and profile activation into gameplay start, stop
 * and heartbeat events. The constructor binds a Handler to the registry's handler thread, listens
 * for UI visibility, starts the heartbeat loop and logs the initial app state. Gameplay starts
 * once the current profile is activated while activities are started. It stops when the app goes
 * to the background and resumes when it returns. Timing lives in SessionTracker through
 * activeSince and accumulatedMillis. Each start, stop and heartbeat is logged as a priority event
 * and, when the usage source is enabled, also written as a JSON record through ProviderWriter.
 */
package app.controller

import android.os.Handler
import app.agent.AgentHost
import app.agent.AgentRegistry
import app.status.ActivityTracker
import app.storage2.EventType
import app.storage2.ProviderWriter
import com.netflix.cl.Logger
import com.netflix.cl.model.context.game.EngagementState
import com.netflix.cl.model.event.discrete.AppHeartbeat
import com.netflix.cl.model.event.discrete.game.AppStateChanged
import com.netflix.cl.model.event.discrete.game.GameHeartbeat
import com.netflix.cl.model.event.discrete.game.GameplayStart
import com.netflix.cl.model.event.discrete.game.GameplayStop
import com.netflix.cl.model.game.AppStateType
import com.netflix.cl.model.game.EngagementType
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.HtmlFormatter
import com.netflix.mediaclient.util.PreferenceStore2
import com.netflix.mediaclient.util.TimeUtils
import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class GameSessionReporter(
    agentHost: AgentHost,
    @JvmField val session: SessionTracker,
    val analytics: ControllerMonitor
) {
    /**
     * All heartbeat posts run on the looper of the registry's handler thread.
     */
    @JvmField val handler: Handler
    val lifecycle: ActivityTracker
    @JvmField val userAgent: UserAgent
    /**
     * One shared Runnable instance, so removeCallbacks in sendHeartbeat can find and drop any
     * pending copy.
     */
    @JvmField val heartbeatTask: Runnable= Runnable(this::sendHeartbeat)

    /**
     * Set in refreshState once the profile was seen activated in the foreground; onAppForeground
     * requires it before resuming gameplay.
     */
    @JvmField val profileFlag = AtomicBoolean(false)
    /**
     * True from the end of startGameplay until stopGameplay, so the visibility handlers neither
     * start twice nor stop an idle session.
     */
    @JvmField val gameplayActive = AtomicBoolean(false)

    @JvmField var started = false
    @JvmField var profileActivated = false
    @JvmField var appForeground = false

    init {
        // The host must be an AgentRegistry; any other AgentHost makes this cast throw.
        val host = agentHost as AgentRegistry
        handler = Handler(host.handlerThread.looper)
        lifecycle = host.storeAlias
        host.storeAlias.addUiListener(UiVisibilityListener(this))
        userAgent = host.findAgent(UserAgent::class.java) as UserAgent
        // This may start gameplay during construction, before the first heartbeat is posted.
        refreshState()
        // The first heartbeat runs as soon as the handler thread gets to it, not after a full
        // interval.
        handler.post(heartbeatTask)
        // The initial state change uses none as the previous state, since nothing was reported
        // before.
        val stateType = if (lifecycle.hasStartedActivities()) AppStateType.foregrounded else AppStateType.backgrounded
        Logger.logEvent(AppStateChanged(session.getOrCreateId(), stateType, AppStateType.none))
    }

    fun refreshState() {
        profileActivated = userAgent.isCurrentProfileActivated()
        appForeground = lifecycle.hasStartedActivities()
        Log.logDebugFormat(AuthCheckHandler.decode(""), AuthCheckHandler.decode(""), profileActivated, appForeground)
        // Both conditions must hold; if either is false, gameplay waits for onAppForeground.
        if (profileActivated && appForeground) {
            Log.logDebug(AuthCheckHandler.decode(""), AuthCheckHandler.decode(""))
            profileFlag.set(true)
            startGameplay(AuthCheckHandler.decode(""))
        }
    }

    fun sendHeartbeat() {
        // Dropping any pending copy first means only one heartbeat chain stays scheduled, even
        // when the constructor and onAppForeground have both posted.
        handler.removeCallbacks(heartbeatTask)
        // With no started activities nothing is reposted, so the loop stays stopped until
        // onAppForeground posts it again.
        if (lifecycle.hasStartedActivities()) {
            Logger.logEvent(AppHeartbeat())
            val elapsed = session.getTotalMillis()
            val id = session.getOrCreateId()
            val log: StringBuilder
            // A game heartbeat needs a positive elapsed time and a session id; otherwise only the
            // app heartbeat and a debug line are produced.
            if (elapsed > 0L && id != null) {
                val hb = GameHeartbeat(elapsed, id)
                Logger.logPriorityEvent(hb, AuthCheckHandler.decode(""))
                val store = session.getUsageSource()
                if (store.enabled) {
                    val json = hb.toJSONObject()
                    Log.logDebugFormat(AuthCheckHandler.decode(""), AuthCheckHandler.decode(""), json)
                    ProviderWriter.writeRecord(store.context, EventType.GAME_HEARTBEAT.key(), json.toString())
                }
                log = StringBuilder(AuthCheckHandler.decode(""))
            } else {
                log = StringBuilder(AuthCheckHandler.decode(""))
            }
            log.append(id).append(AuthCheckHandler.decode(""))
            log.append(elapsed)
            Log.logDebug(AuthCheckHandler.decode(""), log.toString())
            // Repeats every HEARTBEAT_INTERVAL_MS, which is 60 000 ms.
            handler.postDelayed(heartbeatTask, HEARTBEAT_INTERVAL_MS)
        }
    }

    fun stopGameplay(source: String) {
        Log.logDebugFormat(AuthCheckHandler.decode(""), AuthCheckHandler.decode(""), source)
        val id = session.getOrCreateId()
        Log.logDebug(AuthCheckHandler.decode(""), AuthCheckHandler.decode("") + id + AuthCheckHandler.decode("") + session.getTotalMillis())
        val counter = session.getIdState()
        // Stamps the stop time on the id state; startGameplay resets it to 0.
        counter.setStartTime(TimeUtils.now())
        val gameplayStop = GameplayStop(session.getTotalMillis(), id)
        Logger.logPriorityEvent(gameplayStop, AuthCheckHandler.decode(""))
        val store = session.getUsageSource()
        if (store.enabled) {
            val json = gameplayStop.toJSONObject()
            Log.logDebugFormat(AuthCheckHandler.decode(""), AuthCheckHandler.decode(""), json)
            ProviderWriter.writeRecord(store.context, EventType.GAMEPLAY_STOP.key(), json.toString())
        }
        // The total is copied into accumulatedMillis before activeSince is zeroed, so the reading
        // taken while the session was marked active is kept.
        session.accumulatedMillis = session.getTotalMillis()
        session.activeSince = 0L
        gameplayActive.set(false)
    }

    fun startGameplay(source: String) {
        Log.logDebugFormat(AuthCheckHandler.decode(""), AuthCheckHandler.decode(""), source)
        val store = session.getUsageSource()
        // A stored preference that matches the expected constant turns the usage store on; this
        // method never turns it off.
        val flag = PreferenceStore2.getString(store.context, AuthCheckHandler.decode(""), null)
        if (flag != null && flag == AuthCheckHandler.decode("")) {
            store.enabled = true
        }
        session.getIdState().setStartTime(0L)
        session.activeSince = TimeUtils.now()
        // The id is read before and after getOrCreateId. If safeEquals says they differ, for
        // example because a new id was just made, accumulated time restarts at 0. Otherwise a
        // resumed session keeps its earlier total.
        val previousId = session.getId()
        val id = session.getOrCreateId()
        if (!HtmlFormatter.safeEquals(previousId, id)) {
            session.accumulatedMillis = 0L
        }
        val gameplayStart = GameplayStart(id)
        Logger.logPriorityEvent(gameplayStart, AuthCheckHandler.decode(""))
        val store2 = session.getUsageSource()
        if (store2.enabled) {
            val json = gameplayStart.toJSONObject()
            Log.logDebugFormat(AuthCheckHandler.decode(""), AuthCheckHandler.decode(""), json)
            ProviderWriter.writeRecord(store2.context, EventType.GAMEPLAY_START.key(), json.toString())
        }
        Log.logDebug(AuthCheckHandler.decode(""), AuthCheckHandler.decode("") + id + AuthCheckHandler.decode("") + session.getTotalMillis())
        // Device reporting runs on every gameplay start, including each resume.
        analytics.reportAllDevices()
        gameplayActive.set(true)
    }

    /** The app went to the background: gameplay stops while it is away. */
    fun onAppBackground(reason: String) {
        profileActivated = userAgent.isCurrentProfileActivated()
        appForeground = false
        // Stops only a running session for an activated profile, so a repeated background call
        // does nothing extra.
        if (profileActivated && gameplayActive.get()) {
            stopGameplay(reason)
        }
        Logger.addContext(EngagementState(EngagementType.inactive))
        Logger.logEvent(AppStateChanged(session.getId(), AppStateType.backgrounded, AppStateType.foregrounded))
    }

    /** The app came back: the heartbeat runs again and gameplay resumes where it had stopped. */
    fun onAppForeground(reason: String) {
        profileActivated = userAgent.isCurrentProfileActivated()
        appForeground = true
        Logger.addContext(EngagementState(EngagementType.active))
        Logger.logEvent(AppStateChanged(session.getId(), AppStateType.foregrounded, AppStateType.backgrounded))
        // Restarts the heartbeat one interval from now; sendHeartbeat removes any duplicate
        // pending copy.
        handler.postDelayed(heartbeatTask, HEARTBEAT_INTERVAL_MS)
        // Resuming needs an earlier successful refreshState, a still-activated profile and no
        // session already running.
        if (profileFlag.get() && profileActivated && !gameplayActive.get()) {
            startGameplay(reason)
        }
    }

    companion object {
        /**
         * 60 seconds, that is 60 000 ms between heartbeats.
         */
        @JvmField
        val HEARTBEAT_INTERVAL_MS = TimeUnit.SECONDS.toMillis(60)

        @JvmStatic
        fun isPlayerChanged(event: PlayerAccessEvent?): Boolean {
            if (event == null) {
                return false
            }
            val prevId = Optional.ofNullable(event.previous).map { info -> info.playerId }.orElse(null) as String?
            val currId = Optional.ofNullable(event.current).map { info -> info.playerId }.orElse(null) as String?
            return prevId != null && currId != null && prevId != currId
        }
    }
}
