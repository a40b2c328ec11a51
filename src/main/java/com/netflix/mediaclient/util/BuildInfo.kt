package com.netflix.mediaclient.util

import android.content.Context
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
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
    /** The app's package info, or null when the package manager does not know the app. */
    @JvmStatic
    fun getPackageInfo(context: Context): PackageInfo? =
        try { context.packageManager.getPackageInfo(context.packageName, 0) } catch (e: PackageManager.NameNotFoundException) { null }

    @JvmStatic
    fun getVersionName(context: Context): String? = getPackageInfo(context)?.versionName

    @JvmStatic
    fun getVersionCode(context: Context): String? = getPackageInfo(context)?.longVersionCode?.toString()

    private fun memoryInfo(context: Context): ActivityManager.MemoryInfo =
        ActivityManager.MemoryInfo().also { (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(it) }

    /** The device's memory in bytes. */
    @JvmStatic
    fun totalMemory(context: Context): Long = memoryInfo(context).totalMem

    /** The memory in bytes that the system has free. */
    @JvmStatic
    fun availableMemory(context: Context): Long = memoryInfo(context).availMem
}
