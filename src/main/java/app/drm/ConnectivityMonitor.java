/*
 * Watches an activity tracker and, while it has no started activities, runs a
 * ConnectivityCheckTask on the main looper after 60000 ms. The constructor registers the monitor
 * as a tracker listener and schedules the first check. onNetworkAvailable posts or re-posts the
 * check, guarded by the scheduled flag, and onNetworkStateChanged cancels it and releases the DRM
 * session singleton. The task reads network, scheduled, pendingCheck and handler directly, so
 * these fields are shared with it.
 */
package app.drm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.ArgumentValidator;
import com.netflix.msl.client.error.RestoreKeyFailedException;

import app.status.ActivityHostBase;
import app.status.ActivityTracker;
import app.status.NetworkListener;

/**
 * Device health monitor.
 *
 */
public final class ConnectivityMonitor extends NetworkListener {

    public final ArrayList listeners = new ArrayList();
    public NgpLoginConfigMarker state = NgpLoginConfigMarker.owner;

    /**
     * The tracker whose state is checked.
     */
    public final ActivityHostBase network;

    /**
     * Handler for delaying the task.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the most recently created task; removeCallbacks can only cancel this one, since
     * scheduleCheck replaces it with a new instance.
     */
    public Runnable pendingCheck;

    /**
     * {@code true} if the task has been scheduled.
     */
    public final AtomicBoolean scheduled = new AtomicBoolean(false);

    static String rescheduledMessage;
    static String logTag;
    static String stopMessage;
    static String nullContextMessage;
    static String startMessage;
    static String alreadyScheduledMessage;
    static String scheduleMessage;
    static {
        initStrings(false);
    }

    /**
     * Create a new device health monitor that registers itself with the
     * tracker and schedules a delayed check.
     *
     * @param context activity tracker to observe.
     */
    public ConnectivityMonitor(final ActivityTracker context) {
        // Validation comes first, so a null tracker fails before addListener is reached.
        ArgumentValidator.requireNonNull(context, nullContextMessage);
        network = context;
        // The monitor is registered before the first check is posted, so tracker callbacks may
        // arrive from this point on.
        context.addListener(this);
        scheduleCheck();
    }

    /**
     * Schedule health check delay.
     */
    public final void scheduleCheck() {
        // No check is posted when activities have already started. Unlike onNetworkAvailable, this
        // method does not set scheduled.
        if (((ActivityTracker) network).hasStartedActivities()) return;
        // The logged 60 is the delay in seconds, matching the 60000 ms passed to postDelayed.
        if (Log.enabled) Log.logDebugFormat(logTag, scheduleMessage, (Object)((60)));
        pendingCheck = new ConnectivityCheckTask(this);
        handler.postDelayed(pendingCheck, 60000);
    }

    @Override
    public final void onNetworkStateChanged(final ActivityHostBase networkMonitor) {
        Log.logDebug(logTag, stopMessage);
        // The pending check is cancelled before the session is released, so a queued task does not
        // run after this callback.
        scheduled.set(false);
        if (pendingCheck != null) handler.removeCallbacks(pendingCheck);
        // RestoreKeyFailedException from release is caught here and not propagated to the caller.
        try {
            ((DrmSessionBase)DrmManager.getInstance()).release();
        } catch (RestoreKeyFailedException e) {

        }
    }

    @Override
    public final void onNetworkAvailable(final ActivityHostBase networkMonitor) {
        Log.logDebug(logTag, startMessage);
        // Holding the scheduled monitor makes the create, check and post sequence a single step
        // for concurrent callers.
        synchronized (scheduled) {
            if (pendingCheck == null) {
                pendingCheck = new ConnectivityCheckTask(this);
            }
            // If a check is already queued, it is removed and posted again below, so the 60-second
            // delay restarts from this call instead of two copies being queued.
            if (scheduled.get()) {
                Log.logWarning(logTag, alreadyScheduledMessage);
                handler.removeCallbacks(pendingCheck);
            } else {
                scheduled.set(true);
            }

            if (Log.enabled) Log.logDebugFormat(logTag, rescheduledMessage, 60);
            handler.postDelayed(pendingCheck, 60000);
        }
    }

    public static void initStrings(boolean force) {
        if (force) initStrings(false);
        rescheduledMessage = RetryThrottle.decode("");
        alreadyScheduledMessage = RetryThrottle.decode("");
        logTag = RetryThrottle.decode("");
        stopMessage = RetryThrottle.decode("");
        nullContextMessage = RetryThrottle.decode("");
        startMessage = RetryThrottle.decode("");
        scheduleMessage = RetryThrottle.decode("");
    }
}
