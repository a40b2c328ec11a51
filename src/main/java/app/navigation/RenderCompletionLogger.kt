package app.navigation

import com.netflix.cl.ExtLogger
import com.netflix.cl.model.event.session.action.RenderNavigationLevel
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/**
 * Ends the render navigation level session with the reason the rendering completed.
 */
class RenderCompletionLogger {

    companion object {
        val logTags = app.navigation.LogTags()
    }

    var navigationLevel: RenderNavigationLevel? = null

    /**
     * Called when rendering of the current navigation level completes.
     *
     * @param reason reason indicating why the render completed
     */
    fun onRenderCompleted(reason: RenderCompletionReason) = if (navigationLevel == null) {
        Log.logDebug(logTags.getLogTag(), TrackingInfoJson.decodeString(""))
    } else {
        when (reason) {
            RenderCompletionReason.COMPLETED -> ExtLogger.endExclusiveAction(TrackingInfoJson.decodeString(""))
            RenderCompletionReason.CANCELED -> ExtLogger.cancelExclusiveAction(TrackingInfoJson.decodeString(""))
            RenderCompletionReason.FAILED -> ExtLogger.failedExclusiveAction(TrackingInfoJson.decodeString(""), null)
        }

        navigationLevel = null
    }

}
