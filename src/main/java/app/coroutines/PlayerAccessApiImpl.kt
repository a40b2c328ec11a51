/*
 * Serves access requests and Netflix UI requests through one private path that runs as a coroutine
 * in this scope. Inside the manager's request mutex, it logs a start event with a fresh request id
 * and the game session id. It then refreshes the player's access, lets the manager handle the
 * result and logs the end with the elapsed time. The callback gets the handled result once the
 * lock is released.
 */
package app.coroutines

import android.os.SystemClock
import app.controller.AbstractAgent
import com.netflix.cl.Logger as ClLogger
import com.netflix.cl.model.event.discrete.game.mobile.NetflixUi
import com.netflix.cl.model.event.discrete.game.mobile.RequestPlayerAccess
import com.netflix.games.Callback
import com.netflix.games.player.access.AccessApi
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.games.util.Logger
import com.netflix.games.util.LoggingContext
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/** The access API over the player access manager, logging under [tag]. */
internal class PlayerAccessApiImpl(
    val manager: PlayerAccessManager,
    override val logger: Logger,
    override val tag: String,
    override val coroutineContext: CoroutineContext,
) : AccessApi, CoroutineScope, LoggingContext {

    /**
     * The flag chooses which start event is logged and how the manager handles the result.
     */
    override fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>) = request(callback, fromNetflixUi = false)

    override fun showNetflixUi(callback: Callback<PlayerAccessInfo>) = request(callback, fromNetflixUi = true)

    /** One request at a time: logs its start, refreshes the access, shows what it needs and logs its end. */
    private fun request(callback: Callback<PlayerAccessInfo>, fromNetflixUi: Boolean) {
        launch {
            // The mutex serialises requests, so a second call waits until the first has refreshed,
            // handled and logged its access.
            val result = manager.requestMutex.withLock {
                val requestId = UUID.randomUUID().toString()
                // The session id is null when the manager holds no profile reference.
                val sessionId = (manager.profileRef as AbstractAgent?)?.getSessionId()
                ClLogger.INSTANCE.logEvent(if (fromNetflixUi) NetflixUi(requestId, sessionId) else RequestPlayerAccess(requestId, sessionId))
                // elapsedRealtime is monotonic, so wall-clock changes do not skew the duration:
                // start 5,000 and end 5,320 log 320 ms.
                val start = SystemClock.elapsedRealtime()
                val access = manager.refreshPlayerAccess(tag)
                manager.handleAccessResult(access, fromNetflixUi).also {
                    manager.logPlayerAccessRequestEnd(access, SystemClock.elapsedRealtime() - start, requestId, fromNetflixUi)
                }
            }
            // The callback runs after withLock returns, so the next request can proceed while it
            // runs.
            callback.onResult(result)
        }
    }
}
