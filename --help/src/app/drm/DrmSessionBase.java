package app.drm;

import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.StatusCode;
import com.netflix.msl.client.error.RestoreKeyFailedException;

import app.deviceid.WidevineDeviceAuthAgent;
import app.status.ActivityTracker;
import app.status.StatusConstants;
import drm.DrmSchemes;

/**
 * The Widevine DRM session that {@link DrmManager} holds: it opens the device's MediaDrm, checks
 * that a session can be opened with the device's provisioned keys and tells the result callback;
 * it lets go of the MediaDrm when the app is no longer in use.
 */
public class DrmSessionBase {
    public final ActivityTracker tracker;
    public final WidevineDeviceAuthAgent agent;
    public final EventSink eventSink;
    public final ResultCallback resultCallback;
    public MediaDrm mediaDrm;

    public DrmSessionBase(final ActivityTracker tracker, final WidevineDeviceAuthAgent agent,
            final EventSink eventSink, final ResultCallback resultCallback) throws UnsupportedSchemeException {
        this.tracker = tracker;
        this.agent = agent;
        this.eventSink = eventSink;
        this.resultCallback = resultCallback;
        this.mediaDrm = new MediaDrm(DrmSchemes.WIDEVINE);
    }

    /** Opens and closes a session: complete when the keys are there, skipped when the device has none provisioned. */
    public synchronized void start(final boolean retry) {
        byte[] sessionId = null;
        try {
            if (mediaDrm == null) {
                mediaDrm = new MediaDrm(DrmSchemes.WIDEVINE);
            }
            sessionId = mediaDrm.openSession();
            resultCallback.onComplete();
        } catch (NotProvisionedException e) {
            resultCallback.onSkipped();
        } catch (Throwable t) {
            ((ErrorReporter) eventSink).reportError(StatusCode.DRM_ILLEGAL_STATE, t);
            resultCallback.onError(StatusConstants.DRM_ILLEGAL_STATE);
        } finally {
            if (sessionId != null) {
                mediaDrm.closeSession(sessionId);
            }
        }
    }

    public synchronized void release() throws RestoreKeyFailedException {
        if (mediaDrm != null) {
            try {
                mediaDrm.close();
            } catch (RuntimeException e) {
                throw new RestoreKeyFailedException(e.getMessage(), e);
            } finally {
                mediaDrm = null;
            }
        }
    }

    /** The app has had no activity started for a while: the MediaDrm is let go. */
    public void onConnectivityCheckFailed() {
        try {
            release();
        } catch (RestoreKeyFailedException e) {
            ((ErrorReporter) eventSink).reportError(StatusCode.RESTORE_KEY_FAILED, e);
        }
    }
}
