package app.ui2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity

internal class ActivityLifecycleDispatcher(private val hub: UiListenerHub) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is NetflixActivity) {
            hub.listeners.forEach { listener ->
                try {
                    listener.onActivityCreated(activity, savedInstanceState)
                } catch (e: Throwable) {
                    val message = buildString {
                        append(logPrefix)
                        append(e.message)
                        append(logSeparator)
                        append(e)
                    }
                    Log.logError(
                        UiListenerHub.logger.logTag,
                        message ?: fallbackMessage
                    )
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is NetflixActivity) {
            hub.listeners.forEach { listener ->
                try {
                    listener.onActivityDestroyed(activity)
                } catch (e: Throwable) {
                    val message = buildString {
                        append(logPrefix)
                        append(e.message)
                        append(logSeparator)
                        append(e)
                    }
                    Log.logError(
                        UiListenerHub.logger.logTag,
                        message ?: fallbackMessage
                    )
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is NetflixActivity) {
            hub.listeners.forEach { listener ->
                try {
                    listener.onActivityPaused(activity)
                } catch (e: Throwable) {
                    val message = buildString {
                        append(logPrefix)
                        append(e.message)
                        append(logSeparator)
                        append(e)
                    }
                    Log.logError(
                        UiListenerHub.logger.logTag,
                        message ?: fallbackMessage
                    )
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is NetflixActivity) {
            hub.listeners.forEach { listener ->
                try {
                    listener.onActivityResumed(activity)
                } catch (e: Throwable) {
                    val message = buildString {
                        append(logPrefix)
                        append(e.message)
                        append(logSeparator)
                        append(e)
                    }
                    Log.logError(
                        UiListenerHub.logger.logTag,
                        message ?: fallbackMessage
                    )
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (activity is NetflixActivity) {
            hub.listeners.forEach { listener ->
                try {
                    listener.onActivitySaveState(activity, outState)
                } catch (e: Throwable) {
                    val message = buildString {
                        append(logPrefix)
                        append(e.message)
                        append(logSeparator)
                        append(e)
                    }
                    Log.logError(
                        UiListenerHub.logger.logTag,
                        message ?: fallbackMessage
                    )
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is NetflixActivity) {
            hub.listeners.forEach { listener ->
                try {
                    listener.onActivityStarted(activity)
                } catch (e: Throwable) {
                    val message = buildString {
                        append(logPrefix)
                        append(e.message)
                        append(logSeparator)
                        append(e)
                    }
                    Log.logError(
                        UiListenerHub.logger.logTag,
                        message ?: fallbackMessage
                    )
                }
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is NetflixActivity) {
            hub.listeners.forEach { listener ->
                try {
                    listener.onActivityStopped(activity)
                } catch (e: Throwable) {
                    val message = buildString {
                        append(logPrefix)
                        append(e.message)
                        append(logSeparator)
                        append(e)
                    }
                    Log.logError(
                        UiListenerHub.logger.logTag,
                        message ?: fallbackMessage
                    )
                }
            }
        }
    }

    companion object {
        lateinit var logPrefix: String
        lateinit var fallbackMessage: String
        lateinit var logSeparator: String
        lateinit var bundleName: String
        lateinit var activityParamMessage: String

        init {
            initStrings()
        }

        @Suppress("UNUSED_PARAMETER")
        fun initStrings(fallback: Boolean = false) {
            if (fallback) {
                initStrings(false)
            }
            logPrefix = UiListenerHub.decodeString("")
            fallbackMessage = UiListenerHub.decodeString("")
            bundleName = UiListenerHub.decodeString("")
            activityParamMessage = UiListenerHub.decodeString("")
            logSeparator = UiListenerHub.decodeString("")
        }
    }
}
