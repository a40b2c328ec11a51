package app.telemetry;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.util.HandlerHolder;
import com.netflix.mediaclient.util.HtmlFormatter;
import com.netflix.mediaclient.util.PreferenceStore2;
import com.netflix.mediaclient.util.ServiceState;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.agent.AgentHost;
import app.agent.AgentBase;
import app.agent.AgentRegistry;
import app.deviceid.SessionStore;
import app.license.ProfileRepository;
import app.status.ActivityTracker;
import com.netflix.nfgsdk.internal.PlatformClientContext;
import storage.disk.CacheEntry;
import storage.disk.DiskCache;
import storage.disk.FileEntry;
import storage.LoadCallback;

public abstract class ZenvaDexRequestQueue extends AgentBase {
    static String ageLogPrefix;
    static String ageLogTag;
    static String charsetName;
    static String deleteFailedMsg;
    static String duplicateEntryMsg;
    static String emptyDataMsg;
    static String encryptFailedMsg;
    static String expiredRequestMsg;
    static String fileLogTag;
    static String hoursSeparator;
    static String hoursSuffix;
    static String lastSyncPrefKey;
    static String loadStartMsg;
    static String loadedCountMsg;
    static String logTag;
    static String mainThreadErrorMsg;
    static String mkdirsErrorPrefix;
    static String missingTimestampMsg;
    static String noRequestsMsg;
    static String processingCountPrefix;
    static String processingCountSuffix;
    static String processingEntryMsg;
    static String sendDebugPrefix;
    static String timestampKey;
    public final FindActivityContinuation backend;
    public final Context context;
    public DiskCache fileStore;
    public long lastSyncTime;
    public final com.netflix.mediaclient.service.logging.client.volley.VolleyLogger volleyLogger;
    public final List pendingIds = Collections.synchronizedList(new ArrayList());
    public final Runnable flushRunnable = this::loadPendingFromDisk;
    public final UserAgent userAgent;
    public ScheduledExecutorService scheduler;
    public final ActivityTracker activityTracker;

    static {
        initLogStrings(false);
    }

    public ZenvaDexRequestQueue(PlatformClientContext clientContext, AgentHost agentHost) {
        super(clientContext, Collections.emptyList());
        Context context = clientContext.getContext();
        AgentRegistry agentRegistry = (AgentRegistry) agentHost;
        this.backend = (FindActivityContinuation) agentRegistry.findAgent(FindActivityContinuation.class);
        this.userAgent = (UserAgent) agentRegistry.findAgent(UserAgent.class);
        this.context = context;
        this.volleyLogger = new com.netflix.mediaclient.service.logging.client.volley.VolleyLogger((ProfileRepository) agentRegistry.findAgent(ProfileRepository.class), this.userAgent);
        this.lastSyncTime = PreferenceStore2.getLong(context, lastSyncPrefKey, 0L);
        this.activityTracker = agentRegistry.getStoreAlias();
    }

    public static String addTimestamp(ZenvaDexRequestQueue zenvaDexRequestQueue, byte[] bArr) throws UnsupportedEncodingException, JSONException {
        zenvaDexRequestQueue.getClass();
        String str = new String(bArr, charsetName);
        zenvaDexRequestQueue.getDatabase().getClass();
        JSONObject jSONObject = new JSONObject(str);
        if (jSONObject.has(timestampKey)) {
            jSONObject.put(timestampKey, System.currentTimeMillis());
            return jSONObject.toString();
        }
        Log.logError(logTag, missingTimestampMsg);
        throw new IllegalStateException(missingTimestampMsg);
    }

    /** The envelopes that wait on disk to be sent. */
    public final DiskCache getEventQueue() {
        return fileStore;
    }

    /** Sends the envelopes that wait on disk (the platform's call when the network is back). */
    public final void getEventSender() {
        scheduler.execute(flushRunnable);
    }

    public final SessionStore getDatabase() {
        return ((TelemetryService) this.backend).sessionStore;
    }

    public final void loadPendingFromDisk() {
        Log.logDebug(logTag, loadStartMsg);
        LoadCallback listener = entries -> {
            if (entries != null && entries.length > 0) {
                processEntries(entries);
            } else {
                Log.logDebug(logTag, emptyDataMsg);
            }
        };
        synchronized (fileStore) {
            if (!fileStore.directory.exists()) {
                if (!fileStore.directory.mkdirs()) {
                    Log.logError(fileLogTag, mkdirsErrorPrefix.concat(fileStore.directory.getAbsolutePath()));
                }
                listener.onEntriesLoaded(null);
                return;
            }
            fileStore.totalSize = 0L;
            fileStore.scanDirectory(fileStore.directory);
            if (Log.enabled) {
                Log.logDebugFormat(fileLogTag, loadedCountMsg, fileStore.entries.size(), fileStore.totalSize);
            }
            Collection values = fileStore.entries.values();
            listener.onEntriesLoaded((CacheEntry[]) values.toArray(new CacheEntry[values.size()]));
        }
    }

    public final void processEntries(CacheEntry[] cacheEntryArr) {
        if (cacheEntryArr != null && cacheEntryArr.length >= 1) {
            if (Log.enabled) {
                Log.logDebug(logTag, processingCountPrefix + cacheEntryArr.length + processingCountSuffix);
            }
            getDatabase().getClass();
            long millis = TimeUnit.HOURS.toMillis(72L);
            for (CacheEntry cacheEntry : cacheEntryArr) {
                final FileEntry fileEntry = (FileEntry) cacheEntry;
                final String fileName = fileEntry.fileName;
                Log.logDebug(logTag, processingEntryMsg);
                if (this.pendingIds.contains(fileName)) {
                    Log.logWarningFormat(logTag, duplicateEntryMsg, fileName);
                } else {
                    int unusedValue = ServiceState.serviceCheckState;
                    long lastModified = fileEntry.lastModified;
                    if (System.currentTimeMillis() >= lastModified + millis) {
                        if (Log.enabled) {
                            Log.logDebug(ageLogTag, ageLogPrefix + ((System.currentTimeMillis() - fileEntry.lastModified) / 3600000L) + hoursSeparator + (millis / 3600000L) + hoursSuffix);
                        }
                        Log.logWarningFormat(logTag, expiredRequestMsg, fileName);
                        scheduleRemoval(fileName);
                    } else {
                        this.pendingIds.add(fileName);
                        this.scheduler.execute(() -> sendRequest(fileName));
                    }
                }
            }
            synchronized (this) {
                long currentTimeMillis = System.currentTimeMillis();
                lastSyncTime = currentTimeMillis;
                PreferenceStore2.putLong(context, lastSyncPrefKey, currentTimeMillis);
            }
            return;
        }
        Log.logDebug(logTag, noRequestsMsg);
    }

    public final void removeRequest(String str) {
        Handler handler = HandlerHolder.handler;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(mainThreadErrorMsg);
        }
        try {
            DiskCache diskCache = this.fileStore;
            this.pendingIds.remove(str);
            diskCache.remove(str);
        } catch (Throwable th) {
            Log.logErrorFormat(logTag, deleteFailedMsg, th);
        }
    }

    public final void scheduleRemoval(String str) {
        if (HtmlFormatter.isEmpty(str)) {
            return;
        }
        this.scheduler.execute(() -> removeRequest(str));
    }

    public final void sendRequest(String str) {
        if (Log.enabled) {
            Log.logDebug(logTag, sendDebugPrefix + str);
        }
        this.fileStore.get(str, new SendRequestCallback(this, str));
    }

    public final String encryptBody(String value) {
        try {
            String currentProfileGuid = this.userAgent.getCurrentProfileGuid();
            DiskCache diskCache = this.fileStore;
            String valueOf = String.valueOf(System.currentTimeMillis());
            byte[] body = value.getBytes(charsetName);
            synchronized (diskCache) {
                return diskCache.write(valueOf, body, currentProfileGuid);
            }
        } catch (Throwable th) {
            Log.logErrorFormat(logTag, encryptFailedMsg, th);
            return null;
        }
    }

    public static void initLogStrings(boolean z) {
        if (z) {
            initLogStrings(false);
        }
        deleteFailedMsg = LoggingPlatform.decryptString("");
        processingCountSuffix = LoggingPlatform.decryptString("");
        logTag = LoggingPlatform.decryptString("");
        ageLogPrefix = LoggingPlatform.decryptString("");
        duplicateEntryMsg = LoggingPlatform.decryptString("");
        timestampKey = LoggingPlatform.decryptString("");
        mainThreadErrorMsg = LoggingPlatform.decryptString("");
        charsetName = LoggingPlatform.decryptString("");
        processingEntryMsg = LoggingPlatform.decryptString("");
        ageLogTag = LoggingPlatform.decryptString("");
        sendDebugPrefix = LoggingPlatform.decryptString("");
        fileLogTag = LoggingPlatform.decryptString("");
        hoursSeparator = LoggingPlatform.decryptString("");
        expiredRequestMsg = LoggingPlatform.decryptString("");
        mkdirsErrorPrefix = LoggingPlatform.decryptString("");
        encryptFailedMsg = LoggingPlatform.decryptString("");
        noRequestsMsg = LoggingPlatform.decryptString("");
        processingCountPrefix = LoggingPlatform.decryptString("");
        missingTimestampMsg = LoggingPlatform.decryptString("");
        emptyDataMsg = LoggingPlatform.decryptString("");
        hoursSuffix = LoggingPlatform.decryptString("");
        lastSyncPrefKey = LoggingPlatform.decryptString("");
        loadedCountMsg = LoggingPlatform.decryptString("");
        loadStartMsg = LoggingPlatform.decryptString("");
    }
}
