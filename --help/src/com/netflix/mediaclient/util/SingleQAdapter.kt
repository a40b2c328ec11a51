package com.netflix.mediaclient.util

import app.drm.WidevineDeviceInfo

/** Readies the Widevine helpers' texts before the device auth agent builds its device info. */
object SingleQAdapter {
    @JvmStatic
    fun initialize() {
        WidevineDeviceInfo.initStrings(false)
    }
}
