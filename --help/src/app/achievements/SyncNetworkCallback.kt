package app.achievements

import android.net.ConnectivityManager
import android.net.Network
import android.os.SystemClock
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Syncs the achievements again when the device is back online, at most once per the sync's timeout.
 */
class SyncNetworkCallback(
    private val sync: AchievementSync,
    private val userAgent: UserAgent
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        val now = SystemClock.elapsedRealtime()
        if (now - sync.lastSyncTime < sync.timeoutMillis) return
        sync.lastSyncTime = now
        CoroutineScope(Dispatchers.IO).launch {
            AchievementSync.refreshForProfile(sync, userAgent)
        }
    }
}
