package app.navigation;

import com.netflix.cl.Logger;
import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.NavigationLevel;
import com.netflix.mediaclient.Log;

/**
 * Starts navigation-level logging sessions and logs the result.
 */
public final class NavigationTracker implements ItemData {

    static {
        initStrings(false);
    }


    public final long startNavigationSession(final AppView viewName, final TrackingInfo trackingInfo) {
        long sessionId = -1;
        if (!Logger.INSTANCE.isDisabled() && viewName != null) {
            Long id = Logger.INSTANCE.startSession(new NavigationLevel(viewName, trackingInfo));
            sessionId = id == null ? -1 : id;
            String result1 = viewLabel + viewName + sessionIdLabel + sessionId + trackingInfoLabel + trackingInfo;

            if (result1 == null) {
                result1 = emptyMessage;
            }

            Log.logDebug(RenderSessionTracker.logTags.getLogTag(), result1);
        } else {
            if (viewName == null) {
                Log.logError(RenderSessionTracker.logTags.getLogTag(), nullViewMessage);
            }
        }

        return sessionId;
    }

    // Decodes the log message strings.
    public static void initStrings(boolean value){

        if(value == true){
            initStrings(false);
        }

        emptyMessage = TrackingInfoJson.decodeString("");
        viewLabel = TrackingInfoJson.decodeString("");
        nullViewMessage = TrackingInfoJson.decodeString("");
        sessionIdLabel = TrackingInfoJson.decodeString("");
        trackingInfoLabel = TrackingInfoJson.decodeString("");
    }

    static String emptyMessage;
    static String nullViewMessage;
    static String viewLabel;
    static String sessionIdLabel;
    static String trackingInfoLabel;


}
