package app.achievements

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.achievements.store.AchievementStore
import app.achievements.store.AchievementStoreApi
import com.netflix.cl.model.game.AchievementActionType

/** The achievement calls' clock and their view of the network. */
object Clock {
    fun now(): String = DateFormats.holder.now()

    /**
     * The time the backend gave an unlock or read receipt, as the entry keeps it; a missing time
     * is reported and the entry is stamped with the device's time.
     */
    fun stamp(time: String, action: AchievementActionType, payload: String, errorReporter: AchievementStoreApi): String {
        if (time.isNotBlank()) return time
        (errorReporter as? AchievementStore)?.report(AchievementStatus2.ERROR, action, payload, IllegalStateException(time))
        return now()
    }

    /** Whether the device is offline: an unlock is then kept and sent later, and nothing is shown. */
    fun isFirstLogin(context: Context): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return true
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return true
        return !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
