/*
 * Runnable that ConnectivityMonitor posts with a delay. When run, it checks whether the monitor's
 * activity tracker has started activities. If it has, the task clears the scheduled flag and
 * removes any pending callback; otherwise it tells the DRM session singleton that the check
 * failed.
 */
package app.drm;

import com.netflix.mediaclient.Log;

import app.status.ActivityTracker;

/** Connectivity check task. */
class ConnectivityCheckTask implements Runnable {

    static String debugStateMessage;
    static String connectedMessage;
    static String disconnectedMessage;
    static String logTag;
    static {
        initStrings(false);
    }

    public static void initStrings(boolean force) {
        if (force) initStrings(false);
        debugStateMessage = RetryThrottle.decode("");
        connectedMessage = RetryThrottle.decode("");
        disconnectedMessage = RetryThrottle.decode("");
        logTag = RetryThrottle.decode("");
    }

    final ConnectivityMonitor monitor;

    ConnectivityCheckTask(final ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {
        if (Log.enabled != false) {
            // Computed only when logging is on; disconnected is the negation of
            // hasStartedActivities.
            final Boolean disconnected = !((ActivityTracker) monitor.network).hasStartedActivities();
            Log.logDebugFormat(logTag, debugStateMessage, disconnected);
        }

        if (((ActivityTracker) monitor.network).hasStartedActivities()) {
            Log.logDebug(logTag, connectedMessage);
            // Clearing scheduled lets a later onNetworkAvailable post the check as new instead of
            // treating it as already queued.
            monitor.scheduled.set(false);
            if (monitor.pendingCheck != null) monitor.handler.removeCallbacks(monitor.pendingCheck);
        } else {
            // getInstance returns null until DrmManager.initialize has run, so this branch needs
            // the singleton to exist.
            Log.logDebug(logTag, disconnectedMessage);
            ((DrmSessionBase)DrmManager.getInstance()).onConnectivityCheckFailed();
        }
    }
}
