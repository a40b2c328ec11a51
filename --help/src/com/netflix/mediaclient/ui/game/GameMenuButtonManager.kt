package com.netflix.mediaclient.ui.game

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.impl.SdkUICL
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.status.LifecycleCallbacks
import kotlin.coroutines.CoroutineContext

class GameMenuButtonManager(
    private val sdkUILogger: SdkUICL,
    app: Application,
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob() + CoroutineName(
        GamesMenuView.bOL("")
    )
) : CoroutineScope {

    private val activityHashCodePopupWindowMap =
        mutableMapOf<Int, GamesMenuPopupWindowHolder>()

    private var userAgent: UserAgent? = null

    init {
        app.registerActivityLifecycleCallbacks(object : LifecycleCallbacks() {
            /**
             * Key under which the location of a visible Games Menu is saved in the
             * activity's outState, so it can be shown again when the activity is recreated.
             */
            private val KEY_LOCATION = GamesMenuView.bOL("")

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val location = savedInstanceState?.getInt(KEY_LOCATION, Int.MIN_VALUE)
                if (location != null && location != Int.MIN_VALUE) {
                    launch {
                        show(activity, location)
                    }
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                cleanUpGameMenuPopupWindow(activity.hashCode())
            }

            override fun onActivityPaused(activity: Activity) {
                if (activity.isFinishing) {
                    cleanUpGameMenuPopupWindow(activity.hashCode())
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                val activityHashCode = activity.hashCode()
                if (activityHashCodePopupWindowMap[activityHashCode]?.isShowing == true) {
                    outState.putInt(KEY_LOCATION, activityHashCodePopupWindowMap[activityHashCode]!!.location)
                } else {
                    outState.remove(KEY_LOCATION)
                }
            }
        })
    }

    private fun cleanUpGameMenuPopupWindow(activityHashCode: Int) {
        launch {
            hide(activityHashCode, true)
            activityHashCodePopupWindowMap.remove(activityHashCode)
        }
    }

    private suspend fun show(activity: Activity, location: Int) {
        withContext(Dispatchers.Main) {
            activityHashCodePopupWindowMap[activity.hashCode()] =
                activityHashCodePopupWindowMap[activity.hashCode()]?.copy(
                    gamesMenuPopupWindow = activityHashCodePopupWindowMap[activity.hashCode()]!!.gamesMenuPopupWindow,
                    isShowing = true,
                    location = location
                )
                    ?: GamesMenuPopupWindowHolder(
                        GamesMenuPopupWindow(
                            activity,
                            sdkUILogger::logNetflixAccessButtonPresented,
                            sdkUILogger::logNetflixAccessButtonSelected
                        ),
                        true,
                        location
                    )
            activityHashCodePopupWindowMap[activity.hashCode()]?.let {
                it.gamesMenuPopupWindow.show(this@GameMenuButtonManager.userAgent, activity)
            }
        }
    }

    private suspend fun hide(activityHashCode: Int, isCleanUp: Boolean) {
        withContext(Dispatchers.Main) {
            activityHashCodePopupWindowMap[activityHashCode]?.let {
                it.gamesMenuPopupWindow.hide(!isCleanUp)
                activityHashCodePopupWindowMap[activityHashCode] =
                    it.copy(gamesMenuPopupWindow = it.gamesMenuPopupWindow, isShowing = false)
                sdkUILogger.logHideNetflixAccessButtonApi()
            } ?: sdkUILogger.logNetflixAccessButtonApiError(
                GamesMenuView.bOL(""),
                NetflixPlatformProvider.getGamePlaySessionId()
            )
        }
    }

    fun clearAll() {
        GamesMenuPopupWindow.reset()
        val currentActivityHashCodes: List<Int> = activityHashCodePopupWindowMap.keys.toList()
        currentActivityHashCodes.forEach {
            cleanUpGameMenuPopupWindow(it)
        }
    }

    fun reset() {
        GamesMenuPopupWindow.reset()
    }

    fun show(
        userAgent: UserAgent?,
        activity: Activity,
        location: Int
    ): NetflixResult<Unit> {
        if (userAgent != null) {
            this.userAgent = userAgent
        }

        return if (userAgent?.isUserLoggedIn == true) {
            sdkUILogger.logShowNetflixAccessButtonApi()
            launch {
                show(activity, location)
            }
            NetflixResult.withData(Unit)
        } else {
            sdkUILogger.logNetflixAccessButtonApiError(
                GamesMenuView.bOL(""),
                NetflixPlatformProvider.getGamePlaySessionId()
            )
            NetflixResult.withError(-3)
        }
    }

    fun hide(activity: Activity): NetflixResult<Unit> {
        val activityHashCode = activity.hashCode()
        launch {
            hide(activityHashCode, false)
        }
        return NetflixResult.withData(Unit)
    }

    companion object {}

    data class GamesMenuPopupWindowHolder(
        val gamesMenuPopupWindow: GamesMenuPopupWindow,
        val isShowing: Boolean,
        val location: Int
    ) {
        override fun toString(): String {
            return GamesMenuView.bOL("") + gamesMenuPopupWindow + GamesMenuView.bOL("") +
                isShowing + GamesMenuView.bOL("") + location + ")"
        }

    }
}
