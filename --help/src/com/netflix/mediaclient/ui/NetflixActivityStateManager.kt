package com.netflix.mediaclient.ui

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Keeps the state of the SDK's own activities: which of them live, how many are started, and
 * the last activity of any kind (the game's included) that started or asked for a user check.
 */
object NetflixActivityStateManager {

    enum class NetflixActivityName {
        AchievementsActivity,
        ExternalLinkActivity,
        GamesDetailPageActivity,
        IdentityActivity,
        MenuActivity,
        ProfilesGateActivity,
        SdkAuthActivity,
        SdkErrorActivity
    }

    private val liveActivities = LinkedHashSet<NetflixActivityName>()
    private var startedCount = 0
    private var lastActivity: WeakReference<Activity>? = null
    private var authCheckActivity: WeakReference<Activity>? = null

    /** The SDK's user check, set by the SDK when it is built; the error screen's retry runs it again. */
    @JvmStatic
    var userAuthChecker: java.util.function.Consumer<Activity>? = null

    /** Runs the user check again on the activity that last asked for one; false when there is none. */
    @Synchronized
    fun recheckUserAuth(): Boolean {
        val activity = authCheckActivity?.get() ?: return false
        val checker = userAuthChecker ?: return false
        checker.accept(activity)
        return true
    }

    @Synchronized
    fun onAnyActivityStart(activity: Activity) {
        lastActivity = WeakReference(activity)
    }

    @Synchronized
    fun onCheckUserAuth(activity: Activity) {
        authCheckActivity = WeakReference(activity)
    }

    @Synchronized
    fun onNetflixActivityCreate(activity: NetflixActivity) {
        liveActivities.add(activity.netflixActivityName)
    }

    @Synchronized
    fun onNetflixActivityStart(activity: NetflixActivity) {
        startedCount++
        UiVisibilityManager.incrementActivityCounter()
    }

    @Synchronized
    fun onNetflixActivityStop(activity: NetflixActivity) {
        if (startedCount > 0) {
            startedCount--
            UiVisibilityManager.decrementActivityCounter()
        }
    }

    @Synchronized
    fun onNetflixActivityExplicitFinish(name: NetflixActivityName) {
        liveActivities.remove(name)
    }
}
