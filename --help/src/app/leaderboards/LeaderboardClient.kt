package app.leaderboards

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.LeaderboardEventStarted
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.leaderboards.internal.LeaderboardStatus
import com.netflix.games.leaderboards.internal.Leaderboards
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.HtmlFormatter
import com.netflix.nfgsdk.internal.leaderboard.LeaderboardException
import java.util.concurrent.CancellationException
import app.analytics.CachedStore
import app.controller.GameSessionAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeaderboardClient(
    cache: CachedStore,
    platform: NetflixPlatform
) : Leaderboards {
    private val cachedStore: CachedStore = cache
    val session: CachedStore get() = cachedStore
    lateinit var userAgent: UserAgent

    fun userStatusSource(): UserAgent = userAgent
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        platform.addListener(PlatformListener(this))
    }

    companion object {
        // Runs under NonCancellable so it completes even if the calling job is cancelled.
        suspend fun fetchEntriesOnIo(
            client: LeaderboardClient,
            service: LeaderboardService,
            leaderboardId: String,
            callback: Leaderboards.LeaderboardEntriesCallback,
            initialCheck: LeaderboardStatus
        ) {
            withContext(
                NonCancellable,
                EntriesStatusTask(client, service, leaderboardId, initialCheck, callback)
            )
        }

        fun validateRequest(
            client: LeaderboardClient,
            leaderboardId: String
        ): LeaderboardStatus {
            val status: LeaderboardStatus
            if (HtmlFormatter.isEmpty(leaderboardId)) {
                status = LeaderboardStatus.ERROR_VALIDATION
            } else if (!client::userAgent.isInitialized || client.userAgent == null) {
                status = LeaderboardStatus.ERROR_PLATFORM_NOT_INITIALIZED
            } else if (client.userAgent
                    .currentProfileGuid == null
            ) {
                status = LeaderboardStatus.ERROR_USER_PROFILE_NOT_SELECTED
            } else {
                status = LeaderboardStatus.OK
            }
            return status
        }

        fun reportFailure(
            client: LeaderboardClient,
            leaderboardStatus: LeaderboardStatus,
            leaderboardId: String,
            e: Exception
        ) {
            if (e !is CancellationException || e.message != StringDecoder.decode("")) {
                val leaderboardException = LeaderboardException(leaderboardId, e)
                leaderboardException.printStackTrace()
                Logger.logEvent(
                    ErrorOccurred(
                        null,
                        ErrorType.leaderboardApi,
                        ErrorDetails(
                            leaderboardStatus.name,
                            leaderboardStatus.value.toString(),
                            null,
                            Log.getStackTraceText(leaderboardException),
                            null
                        ),
                        (client.cachedStore.sessionAgent as GameSessionAgent?)?.sessionId
                    )
                )
            }
        }
    }


    override fun getCurrentPlayerEntry(
        leaderboardId: String,
        option: LeaderboardOption,
        callback: Leaderboards.LeaderboardEntryCallback
    ) {
        val service = LeaderboardService.fetchUser
        val startedEvent = LeaderboardEventStarted(
            leaderboardId,
            service,
            (cachedStore.sessionAgent as GameSessionAgent?)?.sessionId
        )
        Logger.logEvent(startedEvent)
        scope.launch(block = CurrentEntryTask(this, leaderboardId, service, callback, option))
    }

    override fun getEntriesAroundCurrentPlayer(
        leaderboardId: String,
        count: Int,
        option: LeaderboardOption,
        callback: Leaderboards.LeaderboardEntriesCallback
    ) {
        val service = LeaderboardService.fetchAroundUser
        val startedEvent = LeaderboardEventStarted(
            leaderboardId,
            service,
            (cachedStore.sessionAgent as GameSessionAgent?)?.sessionId
        )
        Logger.logEvent(startedEvent)
        scope.launch(
            block = AroundUserTask(
                this,
                leaderboardId,
                service,
                callback,
                option,
                count
            )
        )
    }

    override fun getLeaderboardInfo(
        leaderboardId: String,
        option: LeaderboardOption,
        callback: Leaderboards.LeaderboardInfoCallback
    ) {
        val service = LeaderboardService.fetchInfo
        val startedEvent = LeaderboardEventStarted(
            leaderboardId,
            service,
            (cachedStore.sessionAgent as GameSessionAgent?)?.sessionId
        )
        Logger.logEvent(startedEvent)
        scope.launch(block = LeaderboardInfoTask(this, leaderboardId, service, callback, option))
    }

    override fun getMoreEntries(
        leaderboardId: String,
        entryId: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: Leaderboards.LeaderboardEntriesCallback
    ) {
        val service = LeaderboardService.fetchMore
        val startedEvent = LeaderboardEventStarted(
            leaderboardId,
            service,
            (cachedStore.sessionAgent as GameSessionAgent?)?.sessionId
        )
        Logger.logEvent(startedEvent)
        scope.launch(
            block = MoreEntriesTask(
                this,
                leaderboardId,
                service,
                callback,
                option,
                entryId,
                count,
                direction
            )
        )
    }

    override fun getTopEntries(
        leaderboardId: String,
        count: Int,
        option: LeaderboardOption,
        callback: Leaderboards.LeaderboardEntriesCallback
    ) {
        val service = LeaderboardService.fetchTop
        val startedEvent = LeaderboardEventStarted(
            leaderboardId,
            service,
            (cachedStore.sessionAgent as GameSessionAgent?)?.sessionId
        )
        Logger.logEvent(startedEvent)
        scope.launch(block = TopEntriesTask(this, leaderboardId, service, callback, option, count))
    }
}
