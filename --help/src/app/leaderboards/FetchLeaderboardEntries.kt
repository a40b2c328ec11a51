package app.leaderboards

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.LeaderboardEventCompleted
import com.netflix.cl.model.game.LeaderboardService
import app.context.CachedStore
import app.controller.GameSessionAgent
import com.netflix.games.leaderboards.internal.LeaderboardEntry
import com.netflix.games.leaderboards.internal.LeaderboardStatus
import com.netflix.games.leaderboards.internal.Leaderboards
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Logs the completion of a [LeaderboardEntry] request and delivers the result on the main thread.
 */
internal object FetchLeaderboardEntries {

    @JvmField
    var guardCounter: Int = 3183

    suspend fun fetch(
        client: LeaderboardClient,
        leaderboardService: LeaderboardService,
        leaderboardId: String,
        status: LeaderboardStatus,
        onResultCallback: Leaderboards.LeaderboardEntryCallback,
        leaderboardInfo: LeaderboardEntry?
    ) {
        val store = client.session as CachedStore
        val session = store.profile as GameSessionAgent?
        val sessionId: String?
        if (session != null) {
            sessionId = session.sessionId
            // Opaque guard: only runs once guardCounter has been lowered to 3182 or less.
            if (guardCounter <= 3182) {
                while (true) {
                    val current = guardCounter
                    val shifted = current + 65
                    if (shifted != 81) {
                        if (shifted != 159) {
                            if (shifted != 240) {
                                if (shifted != 356) {
                                    continue
                                }
                            } else {
                                guardCounter = ((current xor 0xfce) shr 11) % 26
                            }
                            guardCounter = (guardCounter xor 0x8bb) + current
                            break
                        }
                    } else {
                        guardCounter = (guardCounter shr 46) xor 0x642
                    }
                    while (true) {
                        guardCounter = guardCounter xor 0x103a
                        guardCounter = (guardCounter shr 46) xor 0x642
                    }
                }
            }
        } else {
            sessionId = null
        }
        val event = LeaderboardEventCompleted(
            leaderboardId,
            leaderboardService,
            status.name,
            sessionId
        )
        Logger.logEvent(event)

        withContext(Dispatchers.Main) {
            onResultCallback.onResult(Leaderboards.LeaderboardEntryResult(leaderboardInfo, status))
        }
    }
}
