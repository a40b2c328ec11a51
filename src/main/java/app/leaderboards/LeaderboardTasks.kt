/*
 * Runs leaderboard requests as suspend tasks that each take a CoroutineScope. Each task first
 * checks the request with LeaderboardClient.validateRequest and fetches only when it returns OK. A
 * fetch exception other than cancellation is mapped to a status by
 * LeaderboardQueries.statusForError and reported. The info and current-entry tasks end by handing
 * the status and any result to a delivery object. The three entries tasks share fetchPage, which
 * sends a success through EntriesStatusTask and a rejection or failure through
 * LeaderboardClient.fetchEntriesOnIo.
 */
package app.leaderboards

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.LeaderboardEventCompleted
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.leaderboards.internal.LeaderboardPage
import com.netflix.games.leaderboards.internal.LeaderboardStatus
import com.netflix.games.leaderboards.internal.Leaderboards
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption
import app.controller.GameSessionAgent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import leaderboard.LeaderboardEntriesFetcher
import leaderboard.LeaderboardFetcher
import leaderboard.LeaderboardInfoFetcher
import leaderboard.LeaderboardMoreEntriesFetcher
import leaderboard.LeaderboardQueries
import leaderboard.LeaderboardRankedEntriesFetcher

/** Fetches the info of a leaderboard: checks the request, fetches, logs and delivers. */
internal class LeaderboardInfoTask(
    private val client: LeaderboardClient,
    private val leaderboardId: String,
    private val service: LeaderboardService,
    private val callback: Leaderboards.LeaderboardInfoCallback,
    private val option: LeaderboardOption,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any status other than OK from this check skips the fetch, and the task then delivers
        // that status with no info.
        var status = LeaderboardClient.validateRequest(client, leaderboardId)
        var result: Leaderboards.LeaderboardInfoResult? = null
        if (status == LeaderboardStatus.OK) {
            try {
                result = LeaderboardInfoFetcher(client.userAgent, leaderboardId).fetchInfo()
                // The result carries its own status, which replaces OK and is delivered as it is.
                status = result.status
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other exception becomes a status and is reported; result stays null, so no
                // info is delivered.
                status = LeaderboardQueries.statusForError(e)
                LeaderboardClient.reportFailure(client, status, leaderboardId, e)
            }
        }
        // Reached after a failed check, a successful fetch or a fetch error alike; result?.info is
        // null unless the fetch returned.
        FetchLeaderboardInfo.fetch(client, service, leaderboardId, status, callback, result?.info)
    }
}

/** Fetches the current player's entry. */
internal class CurrentEntryTask(
    private val client: LeaderboardClient,
    private val leaderboardId: String,
    private val service: LeaderboardService,
    private val callback: Leaderboards.LeaderboardEntryCallback,
    private val option: LeaderboardOption,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Follows the same check, fetch, map and deliver order as LeaderboardInfoTask, with the entry
     * result in place of the info.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        var status = LeaderboardClient.validateRequest(client, leaderboardId)
        var result: Leaderboards.LeaderboardEntryResult? = null
        if (status == LeaderboardStatus.OK) {
            try {
                result = LeaderboardFetcher(client.userAgent, leaderboardId).fetchEntry()
                status = result.status
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                status = LeaderboardQueries.statusForError(e)
                LeaderboardClient.reportFailure(client, status, leaderboardId, e)
            }
        }
        // result?.leaderboardEntry is null when the check failed or the fetch threw.
        FetchLeaderboardEntries.fetch(client, service, leaderboardId, status, callback, result?.leaderboardEntry)
    }
}

/** Runs a page fetch of entries and hands its result (or the failure's status) on. */
private suspend fun fetchPage(
    scope: CoroutineScope,
    client: LeaderboardClient,
    leaderboardId: String,
    service: LeaderboardService,
    callback: Leaderboards.LeaderboardEntriesCallback,
    fetch: suspend () -> Leaderboards.LeaderboardEntriesResult,
) {
    val status = LeaderboardClient.validateRequest(client, leaderboardId)
    // A rejected request returns early without calling fetch.
    if (status != LeaderboardStatus.OK) {
        LeaderboardClient.fetchEntriesOnIo(client, service, leaderboardId, callback, status)
        return
    }
    try {
        val result = fetch()
        // Success runs EntriesStatusTask inline on this coroutine with the result's status and
        // page, so this call returns only after delivery.
        EntriesStatusTask(client, service, leaderboardId, result.status, callback, result.page).invoke(scope)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A failure takes the same path as a rejected request, with the mapped status.
        val failed = LeaderboardQueries.statusForError(e)
        LeaderboardClient.reportFailure(client, failed, leaderboardId, e)
        LeaderboardClient.fetchEntriesOnIo(client, service, leaderboardId, callback, failed)
    }
}

/** Fetches the top entries. */
internal class TopEntriesTask(
    private val client: LeaderboardClient,
    private val leaderboardId: String,
    private val service: LeaderboardService,
    private val callback: Leaderboards.LeaderboardEntriesCallback,
    private val option: LeaderboardOption,
    private val count: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes count and the client's user agent to the ranked-entries fetcher; fetchPage does the
     * rest.
     */
    override suspend fun invoke(scope: CoroutineScope) = fetchPage(scope, client, leaderboardId, service, callback) {
        LeaderboardRankedEntriesFetcher(leaderboardId, count, client.userAgent).fetchRankedEntries()
    }
}

/** Fetches the entries around the current player's entry. */
internal class AroundUserTask(
    private val client: LeaderboardClient,
    private val leaderboardId: String,
    private val service: LeaderboardService,
    private val callback: Leaderboards.LeaderboardEntriesCallback,
    private val option: LeaderboardOption,
    private val count: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Same flow as TopEntriesTask; only the fetcher differs.
     */
    override suspend fun invoke(scope: CoroutineScope) = fetchPage(scope, client, leaderboardId, service, callback) {
        LeaderboardEntriesFetcher(leaderboardId, count, client.userAgent).fetchEntries()
    }
}

/** Fetches the entries after or before a cursor. */
internal class MoreEntriesTask(
    private val client: LeaderboardClient,
    private val leaderboardId: String,
    private val service: LeaderboardService,
    private val callback: Leaderboards.LeaderboardEntriesCallback,
    private val option: LeaderboardOption,
    private val cursor: String,
    private val count: Int,
    private val direction: FetchDirection,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes cursor, count and direction straight to the fetcher; fetchPage handles the check and
     * the delivery.
     */
    override suspend fun invoke(scope: CoroutineScope) = fetchPage(scope, client, leaderboardId, service, callback) {
        LeaderboardMoreEntriesFetcher(leaderboardId, cursor, count, direction, client.userAgent).fetchEntries()
    }
}

/** Logs a finished entries request and delivers its page (none on failure) on the main thread. */
internal class EntriesStatusTask(
    private val client: LeaderboardClient,
    private val service: LeaderboardService,
    private val leaderboardId: String,
    private val status: LeaderboardStatus,
    private val callback: Leaderboards.LeaderboardEntriesCallback,
    private val page: LeaderboardPage? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Logging happens on the caller's dispatcher; only the callback is switched to the main
     * thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A null session agent logs the event with a null session id.
        val session = client.session.sessionAgent as GameSessionAgent?
        Logger.logEvent(LeaderboardEventCompleted(leaderboardId, service, status.name, session?.sessionId))
        // withContext suspends until onResult returns, so the task finishes only after delivery;
        // page is null when none was given.
        withContext(Dispatchers.Main) {
            callback.onResult(Leaderboards.LeaderboardEntriesResult(page, status))
        }
    }
}
