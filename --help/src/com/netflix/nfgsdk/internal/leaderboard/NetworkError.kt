package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.android.api.common.FetchDirection
import com.netflix.android.api.leaderboard.LeaderboardEntry
import com.netflix.android.api.leaderboard.LeaderboardInfo
import com.netflix.android.api.leaderboard.LeaderboardPage
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.mediaclient.android.app.Status
import app.agent.AgentCallback
import com.netflix.mediaclient.Log as NfLog
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.HtmlFormatter
import com.netflix.nfgsdk.internal.NoConnectionError
import com.netflix.nfgsdk.internal.leaderboard.a.values
import com.netflix.nfgsdk.internal.leaderboard.d.LeaderboardUtils
import com.netflix.nfgsdk.internal.leaderboard.d.LeaderboardInfoFetcher as LeaderboardInfoRequest
import com.netflix.nfgsdk.internal.leaderboard.d.EntryFetcher as CurrentPlayerEntryRequest
import com.netflix.nfgsdk.internal.leaderboard.d.ServerError as TopEntriesRequest
import com.netflix.nfgsdk.internal.leaderboard.d.valueOf as MoreEntriesRequest
import com.netflix.nfgsdk.internal.leaderboard.d.values as EntriesAroundPlayerRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class NetworkError(
    private val leaderboardCl: values,
    private val netflixSdk: NoConnectionError
) : Leaderboards {

    /**
     * SupervisorJob keeps one failed request from cancelling the others on this scope. Requests
     * run on the IO dispatcher.
     */
    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * This is assigned only when platform initialization succeeds. Every public call checks
     * isInitialized through statusFor before it reads this.
     */
    lateinit var userAgent: UserAgent

    /**
     * The user status listener is registered from inside the success callback, because
     * addUserStatusListener dereferences userAgent. Calling it here in init would throw, since
     * userAgent is not yet assigned.
     */
    init {
        val platformInitListener = object : AgentCallback {
            override fun onUserAgent(userAgent: UserAgent) {
                this@NetworkError.userAgent = userAgent
                NfLog.logDebug(TAG, "onInitialized")
                addUserStatusListener()
            }

            // On failure userAgent stays unset, so later calls report
            // ERROR_PLATFORM_NOT_INITIALIZED.
            override fun onStatus(resultCode: Status) {
                NfLog.logError(TAG, "onInitializationFailed $resultCode")
            }
        }
        netflixSdk.AuthFailureError()
            .addListener(platformInitListener)
    }

    companion object {
        private const val TAG = "nf_leaderboard"
    }

    private fun addUserStatusListener() {
        val userListener = logDx(this@NetworkError)
        userAgent.addListener(userListener)
    }

    /**
     * Results go through these helpers on both the error path and the success path. The client-log
     * call therefore also fires with OK or the request's own status. The callback runs on
     * MainScope, which means Dispatchers.Main, so clients receive results on the main thread.
     */
    private fun notifyInfoError(service: LeaderboardService, callback: Leaderboards.LeaderboardInfoCallback, leaderboardName: String?,  status: LeaderboardStatus, info: LeaderboardInfo?) {
        leaderboardCl.AuthFailureError(service, leaderboardName, status.name)
        MainScope().launch {
            val result = Leaderboards.LeaderboardInfoResult()
            result.status = status;
            result.info = info
            callback.onResult(result)
        }
    }

    private fun notifyEntriesError(service: LeaderboardService, name: String?, callback: Leaderboards.LeaderboardEntriesCallback, status: LeaderboardStatus, page: LeaderboardPage?) {
        leaderboardCl.AuthFailureError(service, name, status.name)
        MainScope().launch {
            val result = Leaderboards.LeaderboardEntriesResult()
            result.status = status
            result.page = page
            callback.onResult(result)
        }
    }

    private fun notifyEntryError(service: LeaderboardService, name: String?, callback: Leaderboards.LeaderboardEntryCallback, status: LeaderboardStatus, entry: LeaderboardEntry?) {
        leaderboardCl.AuthFailureError(service, name, status.name)
        MainScope().launch {
            val result = Leaderboards.LeaderboardEntryResult()
            result.status = status
            result.leaderboardEntry = entry
            callback.onResult(result)
        }
    }

    /**
     * Sign-out is recognised only by a CancellationException whose message is exactly "user signed
     * out". Any other wording is logged like an ordinary error.
     */
    private fun logError(status: LeaderboardStatus, message: String?, throwable: Throwable) {
        // filter out errors caused by user sign-out
        if (!(throwable is CancellationException && throwable.message == "user signed out")) {
            val exception = LeaderboardException(message, throwable)
            // log the handled exception
            netflixSdk.logHandledException(exception)
            // send the error code to the client log
            leaderboardCl.NetworkError(status, exception)
        }
    }

    /**
     * The guid was captured when the request started. If the active profile changed in the
     * meantime, or became null after a sign-out, this status overrides the computed one.
     */
    private fun profileCheckStatus(guid: String, status: LeaderboardStatus): LeaderboardStatus {
        // checking if profile id was the same
        if (guid != userAgent.currentProfileGuid) {
            return LeaderboardStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH
        }
        return status
    }

    /**
     * The sign-out check must come first, because a sign-out would otherwise also fail the guid
     * comparison. Callers pass the current profile guid as message.
     */
    private fun exceptionStatus(guid: String, message: String?, throwable: Throwable): LeaderboardStatus =
        when {
            // the user signed out
            throwable is CancellationException && throwable.message == "user signed out" ->
                LeaderboardStatus.ERROR_USER_PROFILE_NOT_SELECTED
            // the error is generated by switching active profile
            !HtmlFormatter.safeEquals(guid, message) ->
                LeaderboardStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH
            else ->
                LeaderboardStatus.ERROR_INTERNAL
        }

    /**
     * The checks run in order of precedence. A rejected name reports ERROR_VALIDATION even before
     * the platform is initialized, and the profile check runs last because it reads userAgent.
     */
    private fun statusFor(leaderboardName: String): LeaderboardStatus {
        if (HtmlFormatter.isEmpty(leaderboardName)) {
            return LeaderboardStatus.ERROR_VALIDATION
        }
        if (!this::userAgent.isInitialized) {
            return LeaderboardStatus.ERROR_PLATFORM_NOT_INITIALIZED
        }
        if (userAgent.currentProfileGuid == null) {
            return LeaderboardStatus.ERROR_USER_PROFILE_NOT_SELECTED
        }
        return LeaderboardStatus.OK
    }

    override fun getCurrentPlayerEntry(
        leaderboardName: String,
        entryCallback: Leaderboards.LeaderboardEntryCallback
    ) {
        val service = LeaderboardService.fetchUser
        // This is recorded before validation, so calls that are rejected are also logged.
        leaderboardCl.valueOf(service, leaderboardName)
        val serviceStatus = statusFor(leaderboardName)
        if (serviceStatus != LeaderboardStatus.OK) {
            notifyEntryError(service, leaderboardName, entryCallback, serviceStatus, null)
            return
        }
        // statusFor returned OK, which required a non-null guid at that check. Capturing the guid
        // now lets results be compared against the profile that made the request.
        val guid = userAgent.currentProfileGuid!!
        // The try block catches every Exception. Only throwables that escape it reach this
        // handler, such as non-Exception Throwables or a failure while reporting from the catch
        // block.
        val handler = CoroutineExceptionHandler { _, throwable ->
            var status = exceptionStatus(guid, userAgent.currentProfileGuid, throwable)
            logError(status, "$service $leaderboardName", throwable)
            // Logging uses the status before the profile re-check. The client receives the status
            // after it.
            status = profileCheckStatus(guid, status)
            notifyEntryError(service, leaderboardName, entryCallback, status, null)
        }
        scope.launch(handler) {
            try {
                val result = CurrentPlayerEntryRequest(leaderboardName, userAgent).fetchEntry()
                notifyEntryError(service, leaderboardName, entryCallback, result.status, result.leaderboardEntry)
            } catch (e: Exception) {
                // The exception is mapped to a status here. Unlike the handler, this path does not
                // compare the guid with the current profile.
                val status = LeaderboardUtils.toStatus(e)
                logError(status, "$service $leaderboardName", e)
                notifyEntryError(service, leaderboardName, entryCallback, status, null)
            }
        }
    }

    override fun getEntriesAroundCurrentPlayer(
        leaderboardName: String,
        maxEntries: Int,
        callback: Leaderboards.LeaderboardEntriesCallback
    ) {
        val service = LeaderboardService.fetchAroundUser
        leaderboardCl.valueOf(service, leaderboardName)
        val serviceStatus = statusFor(leaderboardName)
        if (serviceStatus != LeaderboardStatus.OK) {
            notifyEntriesError(service, leaderboardName, callback, serviceStatus, null)
            return
        }
        // The same preconditions apply as in getCurrentPlayerEntry. The guid is non-null because
        // statusFor returned OK.
        val guid = userAgent.currentProfileGuid!!
        val handler = CoroutineExceptionHandler { _, throwable ->
            var status = exceptionStatus(guid, userAgent.currentProfileGuid, throwable)
            logError(status, "$service $leaderboardName", throwable)
            status = profileCheckStatus(guid, status)
            notifyEntriesError(service, leaderboardName, callback, status, null)
        }
        scope.launch(handler) {
            try {
                val result = EntriesAroundPlayerRequest(leaderboardName, maxEntries, userAgent).valueOf()
                notifyEntriesError(service, leaderboardName, callback, result.status, result.page)
            } catch (e: Exception) {
                val status = LeaderboardUtils.toStatus(e)
                logError(status, "$service $leaderboardName", e)
                notifyEntriesError(service, leaderboardName, callback, status, null)
            }
        }
    }

    override fun getLeaderboardInfo(
        leaderboardName: String,
        callback: Leaderboards.LeaderboardInfoCallback
    ) {
        val service = LeaderboardService.fetchInfo
        leaderboardCl.valueOf(service, leaderboardName)
        val serviceStatus = statusFor(leaderboardName)
        if (serviceStatus != LeaderboardStatus.OK) {
            notifyInfoError(service, callback, leaderboardName, serviceStatus, null)
            return
        }
        val guid = userAgent.currentProfileGuid!!
        // Both context and the throwable are passed in, and only the throwable is used.
        val handler = CoroutineExceptionHandler { context, throwable ->
            var status = exceptionStatus(guid, userAgent.currentProfileGuid, throwable)
            logError(status, "$service $leaderboardName", throwable)
            status = profileCheckStatus(guid, status)
            notifyInfoError(service, callback, leaderboardName, status, null)
        }
        scope.launch(handler) {
            try {
                val result = LeaderboardInfoRequest(leaderboardName, userAgent).fetchInfo()
                notifyInfoError(service, callback, leaderboardName, result.status, result.info)
            } catch (e: Exception) {
                val status = LeaderboardUtils.toStatus(e)
                logError(status, "$service $leaderboardName", e)
                notifyInfoError(service, callback, leaderboardName, status, null)
            }
        }
    }

    /**
     * cursor and direction are forwarded unchanged to the request. No paging state is kept on this
     * class.
     */
    override fun getMoreEntries(
        leaderboardName: String,
        cursor: String,
        maxEntries: Int,
        direction: FetchDirection,
        entriesCallback: Leaderboards.LeaderboardEntriesCallback
    ) {
        val service = LeaderboardService.fetchMore
        leaderboardCl.valueOf(service, leaderboardName)
        val serviceStatus = statusFor(leaderboardName)
        if (serviceStatus != LeaderboardStatus.OK) {
            notifyEntriesError(service, leaderboardName, entriesCallback, serviceStatus, null)
            return
        }
        val guid = userAgent.currentProfileGuid!!
        val handler = CoroutineExceptionHandler { _, throwable ->
            var status = exceptionStatus(guid, userAgent.currentProfileGuid, throwable)
            logError(status, "$service $leaderboardName", throwable)
            status = profileCheckStatus(guid, status)
            notifyEntriesError(service, leaderboardName, entriesCallback, status, null)
        }
        scope.launch(handler) {
            try {
                val result = MoreEntriesRequest(leaderboardName, cursor, maxEntries, direction, userAgent).JSONException()
                notifyEntriesError(service, leaderboardName, entriesCallback, result.status, result.page)
            } catch (e: Exception) {
                val status = LeaderboardUtils.toStatus(e)
                logError(status, "$service $leaderboardName", e)
                notifyEntriesError(service, leaderboardName, entriesCallback, status, null)
            }
        }
    }

    override fun getTopEntries(
        leaderboardName: String,
        maxEntries: Int,
        entriesCallback: Leaderboards.LeaderboardEntriesCallback
    ) {
        val service = LeaderboardService.fetchTop
        leaderboardCl.valueOf(service, leaderboardName)
        val serviceStatus = statusFor(leaderboardName)
        if (serviceStatus != LeaderboardStatus.OK) {
            notifyEntriesError(service, leaderboardName, entriesCallback, serviceStatus, null)
            return
        }
        val guid = userAgent.currentProfileGuid!!
        // This handler maps and logs the throwable, then reports that status without the profile
        // re-check used in the other handlers.
        val handler = CoroutineExceptionHandler { context, throwable ->
            val status = exceptionStatus(guid, userAgent.currentProfileGuid, throwable)
            logError(status, "$service $leaderboardName", throwable)
            notifyEntriesError(service, leaderboardName, entriesCallback, status, null)
        }
        scope.launch(handler) {
            try {
                val result = TopEntriesRequest(leaderboardName, maxEntries, userAgent).values()
                notifyEntriesError(service, leaderboardName, entriesCallback, result.status, result.page)
            } catch (e: Exception) {
                val status = LeaderboardUtils.toStatus(e)
                logError(status, "$service $leaderboardName", e)
                notifyEntriesError(service, leaderboardName, entriesCallback, status, null)
            }
        }
    }
}
