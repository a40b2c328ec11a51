package com.netflix.mediaclient.util

import android.content.Context
import android.content.Intent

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
}
