package app.drm;

import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.Log;

import app.deviceid.DeviceStatusCallback;
import app.deviceid.WidevineDeviceAuthAgent;
import app.status.ActivityTracker;

/**
 * DRM manager singleton.
 *
 */
public abstract class DrmManager {
    /** Log tag. */
    static String instanceLogTag;
    static {
        initStrings(false);
    }

    /**
     * Initialize the DRM manager singleton.
     *
     * @param activityHost where the app tracks its activities.
     * @param deviceAuthAgent where the app can auth the device.
     * @param eventSink where the app reports events.
     * @param statusCallback where the app can update provisioning status.
     * @throws IllegalStateException if the singleton is already initialized.
     */
    public static synchronized void initialize(
            final ActivityTracker activityHost,
            final WidevineDeviceAuthAgent deviceAuthAgent,
            final EventSink eventSink,
            final DeviceStatusCallback statusCallback)
            throws UnsupportedSchemeException
    {
        if (instance != null) {
            throw new IllegalStateException(alreadyInitializedMessage);
        }
        Log.logDebug(logTag, initStartMessage);
        instance = new DrmSessionBase(activityHost, deviceAuthAgent, eventSink, statusCallback);
        Log.logDebug(instanceLogTag, initDoneMessage);
        instance.start(false);
        Log.logDebug(logTag, initEndMessage);
    }

    static String invalidVersionMessage;
    public static DrmSessionBase instance;
    static String initEndMessage;
    static String initStartMessage;
    static String alreadyInitializedMessage;
    static String initDoneMessage;
    static String logTag;

    public static void initStrings(boolean force) {
        if (force) initStrings(false);
        instanceLogTag = RetryThrottle.decode("");
        logTag = RetryThrottle.decode("");
        initStartMessage = RetryThrottle.decode("");
        initDoneMessage = RetryThrottle.decode("");
        invalidVersionMessage = RetryThrottle.decode("");
        initEndMessage = RetryThrottle.decode("");
        alreadyInitializedMessage = RetryThrottle.decode("");
    }

    /**
     * Returns the singleton instance.
     *
     * @return the singleton instance. Will be {@code null} if not initialized.
     */
    public static synchronized DrmSessionBase getInstance() { return instance; }

    /**
     * Returns the singleton instance for the specified version.
     *
     * @return singleton instance for the specified version.
     * @throws IllegalStateException if a non-supported version is requested.
     */
    public static synchronized DrmSessionBase getInstanceForVersion(final int version) {
        switch (version) {
            case 1: return instance;
            default:
                throw new IllegalStateException(invalidVersionMessage);
        }
    }
}
