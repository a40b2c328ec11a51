package com.netflix.mediaclient.util

import android.content.Context

/** Facts about the device the screens adapt to. */
object DeviceUtils {
    /** Whether the device is a tablet, as the SDK's device-type rule (`DeviceTypeUtil.isTablet`) tells it. */
    @JvmStatic
    fun isTablet(context: Context): Boolean = DeviceTypeUtil.isTablet(context)

    /** Whether no live activity can be reached from [context]: the SDK's existing check (`ServerError.values`). */
    /** Whether lists build their models on the main thread: with a single core a background thread gains nothing. */
    @JvmStatic
    fun shouldBuildModelsOnMainThread(): Boolean = Runtime.getRuntime().availableProcessors() < 2

    @JvmStatic
    fun isUnavailable(context: Context): Boolean = com.netflix.mediaclient.service.ServerError.values(context)
}
