package app.profile

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.launch

class NetworkRestoreCallback(private val service: PlayerIdentityServiceImpl) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        val tracker = service.profileTracker
        tracker.launch {
            tracker.restoreSession()
        }
    }
}
