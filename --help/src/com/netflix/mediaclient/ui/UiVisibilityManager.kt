package com.netflix.mediaclient.ui

import android.os.Handler
import android.os.Looper
import com.netflix.mediaclient.Log

/**
 * Singleton to observe and notify UI visibility changes
 */
object UiVisibilityManager {

    interface UiVisibilityListener {
        fun onNetflixUiVisibilityChange(visible: Boolean)
    }

    private val listeners = mutableSetOf<UiVisibilityListener>()

    private var activityCounter = 0
    private var visible = false

    fun incrementActivityCounter() {
        if (activityCounter == 0 && !visible) {
            Log.logDebug(NetflixActivityResultHolder.decode(""), NetflixActivityResultHolder.decode(""))
            visible = true
            listeners.forEach { it.onNetflixUiVisibilityChange(true) }
        }
        activityCounter++
        Log.logDebug(NetflixActivityResultHolder.decode(""), NetflixActivityResultHolder.decode("") + activityCounter)
    }

    fun decrementActivityCounter() {
        activityCounter--
        Log.logDebug(NetflixActivityResultHolder.decode(""), NetflixActivityResultHolder.decode("") + activityCounter)
        if (activityCounter == 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                hideUi()
            }, 500)
        }
    }

    fun registerUiVisibilityChangeListener(listener: UiVisibilityListener) {
        listeners += listener
    }

    fun removeUiVisibilityChangeListener(listener: UiVisibilityListener) {
        listeners -= listener
    }

    private fun hideUi() {
        if (activityCounter == 0 && visible) {
            Log.logDebug(NetflixActivityResultHolder.decode(""), NetflixActivityResultHolder.decode(""))
            visible = false
            listeners.forEach { it.onNetflixUiVisibilityChange(false) }
        }
    }
}
