package com.netflix.mediaclient.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.app.ActivityManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.provider.Settings

/**
 * The app's own build facts, read from the package manager.
 */
object BuildInfo {

    @JvmStatic
    fun getAppVersion(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    @JvmStatic
    fun getPackageInfo(context: Context): PackageInfo? =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()

    /** The app's build number (version code), as text. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getVersionCode(context: Context): String? = getPackageInfo(context)?.versionCode?.toString()

    private fun memoryInfo(context: Context): ActivityManager.MemoryInfo? =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)?.let { am ->
            ActivityManager.MemoryInfo().also { am.getMemoryInfo(it) }
        }

    /** The device's total and available memory in bytes, 0 when unknown. */
    @JvmStatic
    fun totalMemory(context: Context): Long = memoryInfo(context)?.totalMem ?: 0L

    @JvmStatic
    fun availableMemory(context: Context): Long = memoryInfo(context)?.availMem ?: 0L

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

    /** The name of the mobile network's operator, or null without one. */
    @JvmStatic
    fun getCarrierName(context: Context): String? =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.networkOperatorName

    /** The device's Android ID, which the push-consent registration names the device by. */
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
