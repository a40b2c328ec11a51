package app.navigation

import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo

class AppViewTracker(
    val appView: AppView,
    var timestamp: Long,
    val trackingInfo: TrackingInfo?,
) {
    companion object {
        lateinit var nullMessage: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(recurse: Boolean) {
            if (recurse) {
                initStrings(false)
            }
            // Decodes the message text used for null argument checks
            nullMessage = TrackingInfoJson.decodeString("")
        }
    }
}
