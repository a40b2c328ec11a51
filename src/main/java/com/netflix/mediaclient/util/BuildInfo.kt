package com.netflix.mediaclient.util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * The app's own build facts, read from the package manager.
 */
object BuildInfo {

    @JvmStatic
    fun getAppVersion(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    /** The intent that starts the app from its launcher entry, if it has one. */
    @JvmStatic
    fun launchIntent(context: Context): Intent? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)

    @Suppress("DEPRECATION")
    private fun activeNetwork(context: Context): NetworkInfo? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo

    /** The state of the active network (`CONNECTED`, ...), or null with no network. */
    @JvmStatic
    fun getNetworkState(context: Context): String? = activeNetwork(context)?.state?.name

    /** The type of the active network (`WIFI`, `MOBILE`, ...), or null with no network. */
    @JvmStatic
    fun getNetworkInfo(context: Context): String? = activeNetwork(context)?.typeName
}
