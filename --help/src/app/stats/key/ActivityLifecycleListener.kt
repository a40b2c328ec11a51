package app.stats.key

import android.os.Bundle
import com.netflix.mediaclient.ui.NetflixActivity
import org.json.JSONException

interface ActivityLifecycleListener {

    fun onActivityCreated(activity: NetflixActivity, bundle: Bundle?) {}

    fun onActivityDestroyed(activity: NetflixActivity) {}

    fun onActivityPaused(activity: NetflixActivity) {}

    fun onActivityResumed(activity: NetflixActivity) {}

    fun onActivitySaveState(activity: NetflixActivity, bundle: Bundle) {}

    @Throws(JSONException::class)
    fun onActivityStarted(activity: NetflixActivity) {}

    fun onActivityStopped(activity: NetflixActivity) {}

    fun onStart() {}

    fun onStop() {}
}
