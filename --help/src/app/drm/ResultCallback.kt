package app.drm

import com.netflix.mediaclient.android.app.Status

/** Told how the DRM session's start ended (`DeviceStatusCallback`). */
interface ResultCallback {
    fun onComplete()

    fun onError(status: Status)

    fun onSkipped()
}
