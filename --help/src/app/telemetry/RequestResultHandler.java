package app.telemetry;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.HtmlFormatter;

import network.ResponseListener;

public class RequestResultHandler implements ResponseListener {
    static String failDebugPrefix;
    static String logTag;
    static String removeDoneMsg;
    static String removeMissingMsg;
    static String successDebugPrefix;
    final ZenvaDexRequestQueue queue;

    static {
        initLogStrings(false);
    }

    public RequestResultHandler(ZenvaDexRequestQueue zenvaDexRequestQueue, String str) {
        this.queue = zenvaDexRequestQueue;
    }

    @Override // network.ResponseListener
    public void onResponse(String str) {
        if (Log.enabled) {
            Log.logDebug(logTag, failDebugPrefix + str);
        }
        ((TelemetryService) this.queue.backend).counter.set(0);
        this.queue.scheduleRemoval(str);
    }

    @Override // network.ResponseListener
    public void onError(String str) {
        if (Log.enabled) {
            Log.logError(logTag, successDebugPrefix + str);
        }
        if (HtmlFormatter.isEmpty(str)) {
            return;
        }
        this.queue.getDatabase().getClass();
        Log.logDebug(logTag, removeMissingMsg);
        this.queue.pendingIds.remove(str);
        this.queue.getDatabase().getClass();
        Log.logDebug(logTag, removeDoneMsg);
    }

    public static void initLogStrings(boolean z) {
        if (z) {
            initLogStrings(false);
        }
        successDebugPrefix = LoggingPlatform.decryptString("");
        logTag = LoggingPlatform.decryptString("");
        failDebugPrefix = LoggingPlatform.decryptString("");
        removeMissingMsg = LoggingPlatform.decryptString("");
        removeDoneMsg = LoggingPlatform.decryptString("");
    }
}
