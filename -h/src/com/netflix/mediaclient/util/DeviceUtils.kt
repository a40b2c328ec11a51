package com.netflix.mediaclient.util

import android.content.Context

/** Facts about the device the screens adapt to. */
object DeviceUtils {
    private const val TABLET_MIN_WIDTH_DP = 600

    /** Whether the device's smallest screen side is a tablet's. */
    @JvmStatic
    fun isTablet(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP
}
