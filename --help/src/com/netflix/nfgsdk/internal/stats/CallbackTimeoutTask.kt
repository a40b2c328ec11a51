package com.netflix.nfgsdk.internal.stats

import com.netflix.android.api.stats.StatsStatus
import java.util.TimerTask
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Answers a submitStatNow caller whose stat got no result in time. The queued entry is removed,
 * so the later send result no longer answers it; the stat itself stays stored for that send.
 */
internal class CallbackTimeoutTask(
    private val statsManager: StatsManager,
    private val requestUuid: String,
) : TimerTask() {

    override fun run() {
        val queued = statsManager.queuedCallbacks.remove(requestUuid) ?: return
        val callback = queued.callback.get() ?: return
        val result = StatsUtil.submitStatResult(StatsStatus.ERROR_NETWORK, queued.stat, null)
        MainScope().launch { callback.onResult(result) }
    }
}
