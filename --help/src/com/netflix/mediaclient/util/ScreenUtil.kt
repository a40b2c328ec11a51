package com.netflix.mediaclient.util

import android.content.Context

object ScreenUtil {
    /**
     * The screen's density in dots per inch, which the platform splits into [ScreenSize]s.
     */
    @JvmStatic
    fun getScreenMetric(context: Context): Int = context.resources.displayMetrics.densityDpi
}
