package app.leaderboards

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.LeaderboardEventCompleted
import com.netflix.cl.model.game.LeaderboardService
import app.context.CachedStore
import app.controller.GameSessionAgent
import com.netflix.games.leaderboards.internal.LeaderboardInfo
import com.netflix.games.leaderboards.internal.LeaderboardStatus
import com.netflix.games.leaderboards.internal.Leaderboards
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Logs the completion of a [LeaderboardInfo] request and delivers the result on the main thread.
 */
internal object FetchLeaderboardInfo {

    suspend fun fetch(
        client: LeaderboardClient,
        leaderboardService: LeaderboardService,
        leaderboardId: String,
        status: LeaderboardStatus,
        onResultCallback: Leaderboards.LeaderboardInfoCallback,
        leaderboardInfo: LeaderboardInfo?
    ) {
        val store = client.session as CachedStore
        val session = store.profile as GameSessionAgent?
        val event = LeaderboardEventCompleted(
            leaderboardId,
            leaderboardService,
            status.name,
            session?.let {
                session.sessionId
            }
        )
        Logger.logEvent(event)

        withContext(Dispatchers.Main) {
            onResultCallback.onResult(Leaderboards.LeaderboardInfoResult(leaderboardInfo, status))
        }
    }
}
