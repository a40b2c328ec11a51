package app.alrenex

import android.net.ConnectivityManager
import android.net.Network
import android.os.SystemClock
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Syncs the current profile's stored slots again when the device is back online, at most once per the sync's timeout. */
class ZenvaDexNetworkCallback(
    private val sync: ZenvaDexSync,
    private val userAgent: UserAgent
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        val now = SystemClock.elapsedRealtime()
        if (now - sync.lastSyncTime < sync.timeoutMillis) return
        sync.lastSyncTime = now
        val profileGuid = userAgent.currentProfileGuid ?: return
        CoroutineScope(Dispatchers.IO).launch {
            ZenvaDexSyncer(profileGuid, userAgent, sync.context, sync.config, sync.reporter).syncAllSlots()
        }
    }
}
