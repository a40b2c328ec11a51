package s4

import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.ui.NetflixActivity

/** Tells a session listener that the screen shown changed: the screen's exclusive navigation session starts. */
object SessionHelper {
    @JvmStatic
    fun notifyScreenChanged(listener: SessionListener, activity: NetflixActivity, appView: AppView?, info: TrackingInfo?) {
        listener.startExclusiveSession(appView, null, info)
    }
}
