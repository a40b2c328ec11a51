package app.telemetry;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.servicemgr.NetflixDataRequest;

import app.requests.RequestQueueAgent;
import storage.disk.CacheCallback;

class SendRequestCallback implements CacheCallback {
    static String debugSendTag;
    static String emptyResponseMsg;
    static String logTag;
    static String profileLookupMsg;
    static String sendDoneMsg;
    static String sendFailedMsg;
    static String sendStartMsg;
    final ZenvaDexRequestQueue queue;
    final String requestId;

    static {
        initLogStrings(false);
    }

    public SendRequestCallback(ZenvaDexRequestQueue zenvaDexRequestQueue, String str) {
        this.queue = zenvaDexRequestQueue;
        this.requestId = str;
    }

    @Override // storage.disk.CacheCallback
    public void onLoaded(String str, String str2, byte[] bArr, long j) {
        if (bArr != null && bArr.length >= 1) {
            try {
                String addTimestamp = ZenvaDexRequestQueue.addTimestamp(this.queue, bArr);
                ZenvaDexRequestQueue zenvaDexRequestQueue = this.queue;
                String str3 = this.requestId;
                RequestResultHandler requestResultHandler = new RequestResultHandler(zenvaDexRequestQueue, addTimestamp);
                LoggingEventSender queueImpl = (LoggingEventSender) zenvaDexRequestQueue;
                Log.logDebug(debugSendTag, sendStartMsg);
                if (str2 == null) {
                    Log.logDebug(debugSendTag, profileLookupMsg);
                    str2 = queueImpl.userAgent.getCurrentProfileGuid();
                }
                NetflixDataRequest createAuthenticatedRequest = queueImpl.volleyLogger.createAuthenticatedRequest(queueImpl.context, str2, str3, addTimestamp, null, requestResultHandler);
                ((RequestQueueAgent) queueImpl.requestService).dispatchRequest(createAuthenticatedRequest);
                Log.logDebug(debugSendTag, sendDoneMsg);
                return;
            } catch (Throwable th) {
                Object[] objArr2 = new Object[1];
                objArr2[0] = th;
                Log.logErrorFormat(logTag, sendFailedMsg, objArr2);
            }
        } else {
            Log.logError(logTag, emptyResponseMsg);
        }
        this.queue.scheduleRemoval(this.requestId);
    }

    public static void initLogStrings(boolean z) {
        if (z) {
            initLogStrings(false);
        }
        logTag = LoggingPlatform.decryptString("");
        sendDoneMsg = LoggingPlatform.decryptString("");
        sendFailedMsg = LoggingPlatform.decryptString("");
        emptyResponseMsg = LoggingPlatform.decryptString("");
        debugSendTag = LoggingPlatform.decryptString("");
        profileLookupMsg = LoggingPlatform.decryptString("");
        sendStartMsg = LoggingPlatform.decryptString("");
    }
}
