package app.alrenex

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import cloud.telvonor.RequestStatus
import cloud.util.ZenvaDexHelpers

/** The cloud-save sync's shared checks: whether the device is offline (saves then wait locally) and the id of a slot that carries none. */
object ZenvaDexChecks {
    fun isDisabled(context: Context): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return true
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return true
        return !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** [status] of a request made for [profileGuid], or PROFILE_CHANGED once another profile is current. */
    fun resolve(status: RequestStatus, token: String?, profileGuid: String, currentProfileGuid: String?): RequestStatus =
        if (profileGuid != currentProfileGuid) RequestStatus.PROFILE_CHANGED else status

    fun defaultKey(): String = ZenvaDexHelpers.helper.newRequestId()
}
