package com.netflix.nfgsdk.internal.stats

import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import java.lang.ref.WeakReference
import java.util.TimerTask

/**
 * Answers an aggregated stat request that got no result in time. The reference is cleared, so
 * only one of this task and the fetch answers the caller.
 */
internal class StatTimeoutTask(
    private val callbackReference: WeakReference<Stats.AggregatedStatCallback>,
    private val statsManager: StatsManager,
    private val statName: String,
) : TimerTask() {

    override fun run() {
        val callback = callbackReference.get() ?: return
        callbackReference.clear()
        val status = StatsStatus.ERROR_NETWORK
        statsManager.notifyAggregatedCallback(callback, StatsUtil.aggregatedStatResult(status))
        statsManager.statsCl.valueOf(statName, status.name)
    }
}
