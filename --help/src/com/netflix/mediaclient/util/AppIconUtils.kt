package com.netflix.mediaclient.util

import android.content.Context

object AppIconUtils {
    /**
     * Get the application icon resource ID from AndroidManifest.xml.
     * This retrieves the icon specified in the <application> element's
     * android:icon attribute.
     */
    fun getAppIconResId(context: Context): Int {
        return context.applicationInfo.icon
    }

    private fun initStrings(isBase: Boolean) {
        if (isBase) initStrings(false)
        nullArgMessage = ServiceCompanion.decodeString("")
    }

    init {
        initStrings(false)
    }

    private var nullArgMessage: String = ""
}
