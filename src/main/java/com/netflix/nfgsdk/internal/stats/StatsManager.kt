/*
 * Collects game stats per profile, stores them locally and sends them in batches, answering
 * callers through callbacks on the main thread. submitStat and submitStatNow turn a StatItem into
 * a Stat, save it on a single-thread executor and post a send for that profile onto a handler
 * thread; submitStatNow also parks its callback in queuedCallbacks with a timeout task. sendStats
 * drains stored batches while the profile stays current, and finishSubmitStat pairs each result
 * with its queued callback and cancels the timeout. Nothing is sent until the user agent arrives
 * through the listener added in init, and a newly available network starts sending again for the
 * current profile.
 */
package com.netflix.nfgsdk.internal.stats

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.HandlerThread
import androidx.annotation.VisibleForTesting

import com.netflix.android.api.stats.AggregatedStat
import com.netflix.android.api.stats.StatItem
import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import com.netflix.mediaclient.android.app.Status
import app.agent.AgentCallback
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.nfgsdk.internal.NoConnectionError
import com.netflix.nfgsdk.internal.stats.db.Stat

import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * timeoutMs bounds both the submitStatNow callback wait and the getAggregatedStat wait, and
 * aggregatedStatValueProvider builds the object that fetches an aggregated value for a given user
 * agent.
 */
class StatsManager private constructor(
    val statsCl: com.netflix.nfgsdk.internal.stats.b.valueOf,
    private val netflixSdk: NoConnectionError,
    private val timeoutMs: Long,
    private val aggregatedStatValueProvider: (
        UserAgent,
    ) -> com.netflix.nfgsdk.internal.stats.a.valueOf,
) : Stats, com.netflix.nfgsdk.internal.stats.AuthFailureError.NetworkError {
    /**
     * Uses a 30000 ms timeout, which is 30 seconds, and the default aggregated value provider.
     */
    constructor(
        statsCl: com.netflix.nfgsdk.internal.stats.b.valueOf,
        netflixSdk: NoConnectionError,
    ) : this(
        statsCl,
        netflixSdk,
        30000L,
        { userAgent ->
            com.netflix.nfgsdk.internal.stats.a.valueOf(userAgent)
        },
    )

    /**
     * Stays null until onUserAgent fires; every path that needs a profile treats null as not
     * initialized.
     */
    @VisibleForTesting
    internal var userAgent: UserAgent? = null

    /**
     * Only assigned once a user agent exists, so reading it earlier throws.
     */
    @VisibleForTesting
    internal lateinit var userStatusListener: UserStatusListener

    /**
     * Keyed by stat.uniqueKey. The timeout task, flushQueuedCallbacks and finishSubmitStat all
     * remove from here, and only the one that removes the entry delivers the callback.
     */
    @VisibleForTesting
    internal val queuedCallbacks = ConcurrentHashMap<String, QueuedCallback>()
    /**
     * One thread, so database saves and purges run one at a time in submission order.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * One shared timer thread runs every submitStatNow timeout task.
     */
    private val callbackTimer = Timer("callbackTimer")
    private val statsDb: com.netflix.nfgsdk.internal.stats.db.StatsStore
    private val handler: Handler
    /**
     * Kept as a field so the same callback object stays registered with the ConnectivityManager.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    init {
        val context: Context = netflixSdk.valueOf().context
        statsDb = com.netflix.nfgsdk.internal.stats.db.StatsStore(context)

        // The user agent arrives later through this callback, so stats submitted before it arrives
        // get a not-initialized status.
        netflixSdk.AuthFailureError().addListener(
            object : AgentCallback {
                override fun onUserAgent(userAgent: UserAgent) {
                    this@StatsManager.userAgent = userAgent
                    com.netflix.mediaclient.Log.logDebug(
                        "nf_stats",
                        "onInitialized",
                    )
                    addUserStatusListener()
                }

                override fun onStatus(error: Status) {
                    com.netflix.mediaclient.Log.logError(
                        "nf_stats",
                        "onInitializationFailed $error",
                    )
                }
            },
        )

        // sendStats and completeAggregatedStat run on this thread's looper, which keeps network
        // work off the caller's thread.
        val handlerThread = HandlerThread("nf_StatsNetworkHandler").also { it.start() }
        handler = com.netflix.nfgsdk.internal.stats.AuthFailureError(handlerThread.looper, this)

        val appContext: Context = netflixSdk.valueOf().context
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                com.netflix.mediaclient.Log.logDebug("nf_stats", "NetworkCallback onAvailable")
                // Only the current profile is resent; stored stats of other profiles wait until
                // that profile is current again.
                userAgent?.currentProfileGuid?.let(::scheduleSendStats)
            }
        }
        // Multiple transport types match any of them, so either Wi-Fi or cellular with internet
        // capability triggers onAvailable.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        (appContext.getSystemService(ConnectivityManager::class.java) as ConnectivityManager)
            .registerNetworkCallback(networkRequest, networkCallback)
    }

    /**
     * Called for each stat once its send outcome is known, whether success or error.
     */
    private fun finishSubmitStat(
        status: StatsStatus,
        stat: Stat,
        aggregatedStats: AggregatedStat? = null,
    ) {
        // A zero result from statsDb.add ends the call with no callback and no report, so a stat
        // already handled is not reported twice.
        if (statsDb.add(stat) == 0) {
            return
        }
        // Removing before invoking means a timeout firing at the same moment finds no entry and
        // stays silent.
        val queuedCallback = queuedCallbacks.remove(stat.uniqueKey)
        queuedCallback?.timerTask?.cancel()
        logAndInvokeCallbacks(
            status,
            stat,
            queuedCallback != null,
            queuedCallback?.callback?.get(),
            aggregatedStats,
        )
    }

    private fun deleteStats(statsToDelete: List<Stat>) {
        for (stat in statsToDelete) {
            statsDb.add(stat)
        }
    }

    /**
     * Keeps the stats of profiles the user agent still lists and passes the rest to
     * purgeStatsExcept on the executor; nothing happens while userAgent or its profile list is
     * null.
     */
    fun purgeStatsForUnknownProfiles() {
        userAgent?.allProfiles?.let { profiles ->
            val missingProfileGuids = mutableSetOf<String>()
            for (profile in profiles) {
                missingProfileGuids.add(profile.profileGuid)
            }
            executor.submit { purgeStatsExcept(missingProfileGuids) }
        }
    }

    fun flushQueuedCallbacks(status: StatsStatus) {
        val statsToDelete = mutableListOf<Stat>()
        for (queuedCallback in queuedCallbacks.values) {
            // The two-argument remove only succeeds if this exact entry is still mapped, so a
            // callback already answered elsewhere is skipped.
            if (!queuedCallbacks.remove(queuedCallback.stat.uniqueKey, queuedCallback)) {
                continue
            }
            val stat = queuedCallback.stat
            queuedCallback.timerTask.cancel()
            logAndInvokeCallbacks(
                status,
                stat,
                hadQueuedCallback = true,
                queuedCallback.callback.get(),
                null,
            )
            // The flushed stats are collected and handed to the executor in one task after the
            // loop.
            statsToDelete.add(stat)
        }
        executor.submit {
            deleteStats(statsToDelete)
        }
    }

    private fun writeStatToDb(
        stat: Stat,
        profileGuid: String,
    ) {
        statsDb.save(stat)
        // Clearing messages tagged with this profile leaves at most one pending send per profile.
        handler.removeCallbacksAndMessages(profileGuid)
        // Uptime 0 is already in the past, so the send goes ahead of any message posted normally
        // and runs as soon as the looper is free.
        handler.postAtTime({ sendStats(profileGuid) }, profileGuid, 0)
    }

    fun notifyAggregatedCallback(
        callback: Stats.AggregatedStatCallback,
        result: Stats.AggregatedStatResult,
    ) {
        // MainScope uses the main dispatcher, so the callback runs on the main thread.
        MainScope().launch {
            callback.onResult(result)
        }
    }

    /**
     * Runs on the handler thread after any send posted for the profile, so the fetched value can
     * include stats that were just flushed.
     */
    private fun completeAggregatedStat(
        statName: String,
        weakCallbackReference: WeakReference<Stats.AggregatedStatCallback>,
        timer: Timer,
    ) {
        val result = try {
            // A null userAgent throws here and is caught below, giving ERROR_UNKNOWN instead of a
            // crash.
            aggregatedStatValueProvider(userAgent!!).valueOf(statName)
        } catch (e: Exception) {
            val status = StatsStatus.ERROR_UNKNOWN
            values(status, e)
            StatsUtil.aggregatedStatResult(status)
        }
        // If the caller's callback has already been collected, the result is only reported to
        // statsCl.
        weakCallbackReference.get()?.let { callback ->
            MainScope().launch {
                callback.onResult(result)
            }
        }
        // Clearing the reference and cancelling the timer keep the timeout task from answering a
        // second time.
        weakCallbackReference.clear()
        timer.cancel()
        statsCl.valueOf(
            statName,
            result.status.name,
        )
    }

    @Suppress("CyclomaticComplexMethod")
    private fun logAndInvokeCallbacks(
        status: StatsStatus,
        stat: Stat,
        hadQueuedCallback: Boolean,
        callback: Stats.SubmitStatCallback?,
        aggregatedStats: AggregatedStat?,
    ) {
        // With a null callback nothing is delivered, but the outcome below is still reported to
        // statsCl.
        if (callback != null) {
            val statsResult =
                StatsUtil.submitStatResult(
                    status,
                    stat,
                    aggregatedStats,
                )
            MainScope().launch {
                "Callback result for statItem(${statsResult.submittedStat.name}, ${statsResult.submittedStat.value}) is ${statsResult.status.name}".also {
                    com.netflix.mediaclient.Log.logDebug(
                        "nf_stats",
                        it,
                    )
                }
                callback.onResult(statsResult)
            }
        }

        statsCl.AuthFailureError(
            stat,
            status.name,
            hadQueuedCallback,
        )
    }

    /**
     * Same tagging as writeStatToDb, so a network change and a submit in quick succession still
     * produce one pending send.
     */
    private fun scheduleSendStats(profileGuid: String) {
        handler.removeCallbacksAndMessages(profileGuid)
        handler.postAtTime({ sendStats(profileGuid) }, profileGuid, 0)
    }

    private fun sendStats(profileGuid: String) {
        // Each pass reads the next batch from the store; stats that finishSubmitStat handled are
        // expected not to come back, which ends the loop.
        var statsBatch = statsDb.recentStats(profileGuid)
        // Switching profile mid-drain stops the loop, leaving the remaining stats stored for
        // later.
        while (userAgent?.currentProfileGuid == profileGuid && statsBatch.isNotEmpty()) {
            try {
                com.netflix.nfgsdk.internal.stats.a.values.values_3
                    .valueOf(userAgent!!, statsBatch)
                    .AuthFailureError()
                    .forEachIndexed { index, result ->
                        profileStatus(statsBatch[index].profileGuid).let { profileError ->
                            if (profileError != StatsStatus.OK) {
                                // Results are matched to the batch by index; a stat of a profile
                                // that is no longer current gets the profile error instead of the
                                // server's status, e.g. ERROR_INTERRUPTED_BY_PROFILE_SWITCH.
                                result.status = profileError
                            }
                        }
                        finishSubmitStat(
                            result.status,
                            statsBatch[index],
                            result.aggregatedStat,
                        )
                    }
            } catch (e: Exception) {
                // Only a StatsException carries a specific status; any other exception counts as
                // ERROR_INTERNAL.
                val errorStatus =
                    (e as? StatsException)?.status ?: StatsStatus.ERROR_INTERNAL
                statsBatch.forEach { stat ->
                    if (queuedCallbacks[stat.uniqueKey] != null) {
                        // A waiting caller is always answered with the error, whatever the error
                        // is.
                        finishSubmitStat(errorStatus, stat, null)
                    } else if (errorStatus == StatsStatus.ERROR_UNAVAILABLE &&
                        StatsUtil.isSubmittable(stat)
                    ) {
                        // With no caller waiting, an unavailable service leaves a submittable stat
                        // stored and records the attempt.
                        statsDb.recordAttempt(stat)
                    } else if (errorStatus != StatsStatus.ERROR_NETWORK) {
                        // Network errors on stats with no caller fall through here and keep the
                        // stat stored, so the next onAvailable sends it again.
                        finishSubmitStat(errorStatus, stat, null)
                    }
                }
                // Network errors are expected while offline, so they are not logged as handled
                // exceptions.
                if (errorStatus != StatsStatus.ERROR_NETWORK) {
                    values(errorStatus, e)
                }
                // stop processing stats until the next send is scheduled
                return
            }
            statsBatch = statsDb.recentStats(profileGuid)
        }
    }

    /**
     * Returns the status of the current profile.
     * If [profileGuid] is provided but differs from the current profile,
     * returns [StatsStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH].
     *
     * @param profileGuid if null makes a check against the current profile only.
     */
    private fun profileStatus(
        profileGuid: String?,
    ): StatsStatus {
        (userAgent ?: return StatsStatus.ERROR_PLATFORM_NOT_INITIALIZED).also {
            if (it.currentProfileGuid == null) {
                return StatsStatus.ERROR_USER_PROFILE_NOT_SELECTED
            }
        }
        if (profileGuid != null && userAgent!!.currentProfileGuid != profileGuid) {
            return StatsStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH
        }
        return StatsStatus.OK
    }

    /**
     * userAgent is non-null here because this only runs from onUserAgent.
     */
    private fun addUserStatusListener() {
        userStatusListener = UserStatusChangeListener(this)
        userAgent!!.addListener(userStatusListener)
    }

    private fun writeStatNow(
        stat: Stat,
        profileGuid: String,
    ) {
        statsDb.save(stat)
        handler.removeCallbacksAndMessages(profileGuid)
        handler.postAtTime({ sendStats(profileGuid) }, profileGuid, 0)
    }

    /**
     * Gathers every stored stat whose key is not in profileSet, passes them to statsDb.addAll,
     * then reports each one to statsCl as ERROR_USER_PROFILE_NOT_SELECTED.
     */
    private fun purgeStatsExcept(profileSet: Set<String>) {
        val profileGuidsToDelete = statsDb.allUniqueKeys()
        val orphanedStats = mutableListOf<Stat>()
        for (profileGuid in profileGuidsToDelete) {
            if (!profileSet.contains(profileGuid)) {
                val statInBucket = statsDb.allStats(profileGuid)
                orphanedStats.addAll(statInBucket)
            }
        }
        if (orphanedStats.isNotEmpty()) {
            statsDb.addAll(orphanedStats)
        }

        for (orphan in orphanedStats) {
            statsCl.AuthFailureError(
                orphan,
                StatsStatus.ERROR_USER_PROFILE_NOT_SELECTED.name,
                false,
            )
        }
    }

    /**
     * The weak callback is read when answering, while heldCallback keeps the callback object
     * reachable for as long as the entry stays in queuedCallbacks.
     */
    internal data class QueuedCallback(
        val callback: WeakReference<Stats.SubmitStatCallback>,
        val stat: Stat,
        val timerTask: TimerTask,
        // The game's surface hands over a wrapper that nothing else holds: kept while queued.
        val heldCallback: Stats.SubmitStatCallback,
    )

    @Suppress("TooGenericExceptionCaught")
    override fun getAggregatedStat(
        statName: String,
        callback: Stats.AggregatedStatCallback,
    ) {
        /**
         * With no current profile the answer is built from profileStatus:
         * ERROR_PLATFORM_NOT_INITIALIZED when userAgent is null, otherwise
         * ERROR_USER_PROFILE_NOT_SELECTED.
         */
        statsCl.NetworkError(statName)
        val profileGuid = userAgent?.currentProfileGuid
        if (profileGuid == null) {
            val profileStatus = profileStatus(profileGuid)
            val result = StatsUtil.aggregatedStatResult(profileStatus)

            notifyAggregatedCallback(callback, result)
            statsCl.valueOf(statName, profileStatus.name)
        } else {
            val weakCallbackReference = WeakReference(callback)
            // A timer per request fires StatTimeoutTask after timeoutMs unless
            // completeAggregatedStat cancels it first.
            val timer = Timer().also { timer ->
                timer.schedule(
                    StatTimeoutTask(weakCallbackReference, this, statName),
                    timeoutMs,
                )
            }

            try {
                // The profile can become null between the check above and here; the resulting
                // exception is swallowed.
                val requestGuid = userAgent?.currentProfileGuid!!
                handler.removeCallbacksAndMessages(requestGuid)
                handler.postAtTime({ sendStats(requestGuid) }, requestGuid, 0)
            } catch (e: Exception) {
                // The fetch below runs even when the flush cannot be queued
            }
            // Posted normally, so it queues behind the send posted at uptime 0 and the flush runs
            // first.
            handler.post {
                completeAggregatedStat(statName, weakCallbackReference, timer)
                // The game's surface hands over a wrapper that nothing else holds: kept until answered.
                Reference.reachabilityFence(callback)
            }
        }
    }

    /**
     * Has no callback, so the result only reaches statsCl.
     */
    override fun submitStat(statItem: StatItem) {
        val profileId = userAgent?.currentProfileGuid
        // A missing profile is stored as the string "null", so the stat still has a profile key
        // for reporting.
        val stat = StatsUtil.toStat(statItem, profileId ?: "null")
        statsCl.valueOf(stat, false)
        if (profileId == null) {
            logAndInvokeCallbacks(
                profileStatus(null),
                stat,
                false,
                callback = null,
                null,
            )
        } else {
            // Saving and scheduling happen on the executor, so the caller never waits on the
            // database.
            executor.submit { writeStatToDb(stat, profileId) }
        }
    }

    override fun submitStatNow(
        statItem: StatItem,
        callback: Stats.SubmitStatCallback,
    ) {
        val profileGuid = userAgent?.currentProfileGuid
        val stat = StatsUtil.toStat(statItem, profileGuid ?: "null")
        statsCl.valueOf(stat, true)
        // The caller is answered at once with the profile error, and hadQueuedCallback is set to
        // true even though nothing was queued.
        if (profileGuid == null) {
            logAndInvokeCallbacks(
                profileStatus(null),
                stat,
                hadQueuedCallback = true,
                callback,
                null,
            )
        } else {
            val requestUuid = stat.uniqueKey
            val timerTask = CallbackTimeoutTask(this, requestUuid)
            // The timeout is scheduled before the entry is queued, so the timeout task can fire
            // while no entry exists yet.
            callbackTimer.schedule(timerTask, timeoutMs)
            // The same callback goes in twice: weakly for answering and strongly in heldCallback
            // so it survives until the entry is removed.
            queuedCallbacks[stat.uniqueKey] = QueuedCallback(WeakReference(callback), stat, timerTask, callback)
            executor.submit { writeStatNow(stat, profileGuid) }
        }
    }

    /**
     * Shared error path for internal failures: the exception goes to the crash reporter as
     * handled, then the status and exception go to statsCl.
     */
    override fun values(
        errorStatus: StatsStatus,
        e: Exception,
    ) {
        app.crashreport.CrashReporterDelegate.getInstance().logHandledException(e)
        statsCl.values(errorStatus, e)
    }
}
