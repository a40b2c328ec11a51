package app.status;

import android.app.Activity;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.ui.NetflixActivityStateManager;
import com.netflix.mediaclient.ui.SdkBaseActivity;
import com.netflix.nfgsdk.internal.PlatformClientContext;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.ui.UiListener;

/**
 * Tracks activities.
 */
public final class ActivityTracker extends LifecycleCallbacks implements ActivityHostBase {
    public static int stateCounter = 2350;
    public static char[] decodeKey;
    static String anyActivityMessage;
    static String resumedPrefix;
    static String uiHiddenMessage;
    static String stoppedMessage;
    static String pausedPrefix;
    static String stoppedPrefix;
    static String uiVisibleMessage;
    static String startedPrefix;
    static String firstStartMessage;
    static String notFirstStartMessage;
    static String stillVisibleMessage;
    static String resumeMessage;
    static String initMessage;
    static String startMessage;
    static String duplicateStartMessage;
    static String listenerStopMessage;
    static String stillActiveMessage;
    static String stopMessage;
    static String noActivitiesMessage;
    static String logTag;
    public WeakReference activityRef;
    public final AtomicInteger resumeCount = new AtomicInteger(1);
    public final HashSet startedActivities = new HashSet<>();
    public final AtomicInteger startedCount = new AtomicInteger();
    public final List stateListeners = Collections.synchronizedList(new ArrayList<>());
    public final Set resumeListeners = Collections.synchronizedSet(new HashSet<>());
    public final List uiListeners = Collections.synchronizedList(new ArrayList<>());

    static {
        ActivityTracker.initStrings(false);
    }

    public final void addStateListener(ActivityStateListener listener) {
        if (!this.stateListeners.contains(listener)) {
            this.stateListeners.add(listener);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        this.resumeCount.incrementAndGet();
        this.activityRef = new WeakReference(activity);
        Log.logDebug(logTag, resumeMessage);

        synchronized (this.resumeListeners) {
            for (Object listenerObj : this.resumeListeners) {
                AchievementCallback listener = (AchievementCallback) listenerObj;
                Activity currentActivity = this.getActivity();

                if (currentActivity != null) {
                    listener.onActivityAvailable(currentActivity);
                }
            }
        }

        String message = new StringBuilder(resumedPrefix).append(activity.getClass().getCanonicalName()).toString();
        Log.logInfo(logTag, message);
    }

    public final void addUiListener(UiListener listener) {
        if (!this.uiListeners.contains(listener)) {
            this.uiListeners.add(listener);
        }
    }

    /**
     * Get current activity track.
     *
     * @return Instance of current activity, or NULL if this information is not available
     */
    public final Activity getActivity() {
        Activity activity = null;
        if (this.activityRef != null) {
            activity = (Activity) this.activityRef.get();
            // Opaque control flow; skipped while stateCounter is 2350 (0x92e).
            if ((stateCounter ^ 0x92e) != 0) {
                while (true) {
                    int current = stateCounter;
                    int next;
                    switch (current + 26) {
                        case 43:
                            stateCounter = current + current >> 72 >> 114;
                            next = (stateCounter >> 88) % 83;
                            break;
                        case 58:
                            next = current % 117;
                            break;
                        case 161:
                            next = (stateCounter >> 88) % 83;
                            break;
                        default:
                            continue;
                    }
                    stateCounter = next;
                }
            }
        }
        return activity;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        boolean isFirstActivity = true;
        boolean wasStartedBefore = false;
        Object[] startMsgFormat = {activity.getClass().getCanonicalName()};
        Log.logInfoFormat(logTag, startMessage, startMsgFormat);
        if (this.startedActivities.contains(activity.hashCode())) {
            Object[] duplicateFormat = new Object[]{activity.getClass().getCanonicalName()};
            Log.logInfoFormat(logTag, duplicateStartMessage, duplicateFormat);
            return;
        }
        if (activity instanceof SdkBaseActivity) {
            Log.logDebug(logTag, new StringBuilder(startedPrefix).append(this.startedCount.get()).toString());
            if (this.startedCount.get() > 0) {
                // Opaque control flow; skipped while stateCounter is 2350 (0x92e).
                if ((stateCounter ^ 0x92e) != 0) {
                    while (true) {
                        int current = stateCounter;
                        int next;
                        switch (current + 52) {
                            case 14:
                                next = current >> 93;
                                break;
                            case 39:
                                stateCounter = current * 123;
                                next = stateCounter * 113 ^ 0x4cf;
                                break;
                            case 52:
                                next = stateCounter * 113 ^ 0x4cf;
                                break;
                            case 146:
                                while (true) {
                                    stateCounter = (stateCounter ^ 0x714) % 20 ^ 0xea1;
                                }
                            default:
                                continue;
                        }
                        stateCounter = next;
                        break;
                    }
                }
                wasStartedBefore = true;
            }

            this.startedCount.incrementAndGet();
            if (!wasStartedBefore) {
                Log.logDebug(logTag, uiVisibleMessage);
                for (Object listenerObj : this.uiListeners) {
                    UiListener listener = (UiListener) listenerObj;
                    listener.onNetflixUiShown();
                }

            } else {
                Log.logDebug(logTag, stillActiveMessage);
            }
        }

        boolean first = this.startedActivities.size() <= 0 ? isFirstActivity : false;
        this.startedActivities.add(activity.hashCode());

        if (first) {
            Log.logDebug(logTag, firstStartMessage);

            if (this.hasStartedActivities()) {
                synchronized (this.stateListeners) {
                    for (Object listenerObj : this.stateListeners) {
                        ActivityStateListener listener = (ActivityStateListener) listenerObj;
                        listener.onForeground(this);
                    }
                }
            }
        } else {
            Log.logDebug(logTag, notFirstStartMessage);
        }

        NetflixActivityStateManager.INSTANCE.onAnyActivityStart(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Object[] stopMsgFormat = new Object[]{activity.getClass().getCanonicalName()};
        Log.logInfoFormat(logTag, stopMessage, stopMsgFormat);

        if (activity instanceof SdkBaseActivity) {
            Log.logDebug(logTag, new StringBuilder(stoppedPrefix).append(this.startedCount.get()).toString());
            this.startedCount.decrementAndGet();

            if (this.startedCount.get() > 0) {
                Log.logWarning(logTag, stillVisibleMessage);
            } else {
                Log.logDebug(logTag, uiHiddenMessage);

                for (Object listenerObj : this.uiListeners) {
                    UiListener listener = (UiListener) listenerObj;
                    listener.onNetflixUiHidden();

                    // Opaque control flow; skipped while stateCounter is 2350 (0x92e).
                    if ((stateCounter ^ 0x92e) != 0) {
                        while (true) {
                            int current = stateCounter;
                            int next;
                            switch (current + 39) {
                                case 85:
                                    next = stateCounter % 36 ^ 0x636;
                                    break;
                                case 96:
                                    next = current * 116 ^ 0x114d;
                                    break;
                                default:
                                    continue;
                            }
                            while (true) {
                                stateCounter = next + current;
                                next = stateCounter % 36 ^ 0x636;
                            }
                        }
                    }
                }
            }
        }

        boolean wasStarted = this.startedActivities.size() <= 0 ? false : true;
        this.startedActivities.remove(activity.hashCode());

        if (wasStarted) {
            Log.logDebug(logTag, stoppedMessage);

            if (!this.hasStartedActivities()) {
                synchronized (this.stateListeners) {
                    for (Object listenerObj : this.stateListeners) {
                        ActivityStateListener listener = (ActivityStateListener) listenerObj;
                        Object[] listenerFormat = new Object[]{listener.getClass().getSimpleName()};
                        Log.logDebugFormat(logTag, listenerStopMessage, listenerFormat);
                        listener.onBackground(this);
                    }
                }
            }
        } else {
            Log.logDebug(logTag, noActivitiesMessage);
        }
    }

    public ActivityTracker(PlatformClientContext context) {
        Log.logDebug(logTag, initMessage);
        context.getContext();
    }

    public static void initStrings(boolean reinitialize) {
        if (reinitialize) {
            initStrings(false);
        }

        logTag = decodeString("");
        initMessage = decodeString("");
        resumedPrefix = decodeString("");
        uiHiddenMessage = decodeString("");
        stoppedMessage = decodeString("");
        pausedPrefix = decodeString("");
        stoppedPrefix = decodeString("");
        uiVisibleMessage = decodeString("");
        startedPrefix = decodeString("");
        firstStartMessage = decodeString("");
        notFirstStartMessage = decodeString("");
        stillVisibleMessage = decodeString("");
        resumeMessage = decodeString("");
        startMessage = decodeString("");
        duplicateStartMessage = decodeString("");
        listenerStopMessage = decodeString("");
        stillActiveMessage = decodeString("");
        stopMessage = decodeString("");
        noActivitiesMessage = decodeString("");
        anyActivityMessage = decodeString("");
    }

    // XOR-decodes an obfuscated string with a lazily built key table.
    public static String decodeString(String encoded) {
        if (decodeKey == null) {
            decodeKey = new char[32767];
            char keyChar = 3;

            for (int index = 0; index < 32767; ++index) {
                keyChar = (char) ((keyChar + (keyChar ^ (char) index) + 33) % 63);
                decodeKey[index] = keyChar;
            }
        }

        char[] decoded = new char[encoded.length()];
        char[] source = encoded.toCharArray();

        for (int position = 0; position < encoded.length(); ++position) {
            decoded[position] = (char) (decoded[position] + (source[position] ^ decodeKey[position]));
        }

        return new String(decoded);
    }

    /**
     * Checks if at least one activity has been started.
     *
     * @return True if an activity has been started
     */
    public final boolean hasStartedActivities() {
        boolean started = this.startedActivities.size() > 0;
        Object[] startedFormat = new Object[]{started};
        Log.logDebugFormat(logTag, anyActivityMessage, startedFormat);
        return started;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        String message = new StringBuilder(pausedPrefix).append(activity.getClass().getCanonicalName()).toString();
        Log.logInfo(logTag, message);
        this.resumeCount.decrementAndGet();
    }
}
