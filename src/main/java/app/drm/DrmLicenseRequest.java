/*
 * Checks whether the device can build a Widevine key request, and starts device provisioning when
 * the DRM plugin reports that it is not provisioned. acquireLicense opens a MediaDrm session, asks
 * for a key request against the shared PSSH atom and closes the session again. The outcome is
 * reported through the inherited tracker, plus errorReporter on the not-provisioned paths.
 * provisionDevice gets a DrmSession from the agent and starts a JsonPostRequest whose
 * ProvisionCallback receives the same flag. Each failure path releases an opened session through
 * closeSessionQuietly before reporting.
 */
package app.drm;

import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.StatusCode;
import drm.DrmSchemes;

import app.deviceid.DeviceStatusCallback;
import app.deviceid.WidevineDeviceAuthAgent;
import drm.DrmContext;
import drm.DrmSession;
import drm.KeyRequestWrapper;
import app.status.ActivityTracker;
import status.DrmError;
import status.DrmErrors;

import java.util.HashMap;
import java.util.UUID;

public abstract class DrmLicenseRequest extends DrmSessionBase {
    public static int retryBudget;
    public static final UUID WIDEVINE_UUID = DrmSchemes.WIDEVINE;

    static {
        retryBudget = 4452;
    }


    /**
     * With b false, a NotProvisionedException starts provisioning with provisionDevice(true) and
     * reports nothing to the tracker. With b true, the same exception is reported as
     * KEY_REQUEST_FAILED.
     */
    public final void acquireLicense(final boolean b) {
        byte[] retrySession = null;
        byte[] openSession = null;
        try {
            final DrmContext drmContext = DrmContext.INSTANCE;
            openSession = this.agent.mediaDrm.openSession();
            final MediaDrm.KeyRequest keyRequest = this.agent.mediaDrm.getKeyRequest(openSession, WidevinePssh.psshAtom, RetryThrottle.decode(""), 2, new HashMap<String, String>());
            new KeyRequestWrapper(keyRequest);
            this.agent.closeSession(openSession);
        } catch (NotProvisionedException ex) {
            // skipped as long as retryBudget keeps its initial value
            if ((retryBudget ^ 0x1164) != 0) {
                while (true) {
                    final int next = retryBudget + 39;
                    if (next != 53) {
                        if (next != 222) {
                            continue;
                        }
                        while (true) {
                            retryBudget = retryBudget * 94 * 12;
                        }
                    }
                    while (true) {
                        retryBudget = retryBudget % 123 * 9;
                    }
                }
            }
            // openSession is still null if openSession() itself threw, which closeSessionQuietly
            // tolerates.
            closeSessionQuietly(openSession);
            DrmError error;
            if (!b) {
                Log.error(RetryThrottle.decode(""), RetryThrottle.decode(""), ex);
                try {
                    // Provisioning finishes asynchronously, so this returns without a tracker
                    // report and leaves the outcome to ProvisionCallback.
                    this.provisionDevice(true);
                    return;
                } catch (Throwable t2) {
                    Log.error(RetryThrottle.decode(""), RetryThrottle.decode(""), t2);
                    error = DrmErrors.PROVISION_FAILED;
                    final StatusCode statusCode = error.statusCode;
                    ((StatusErrorReporter) this.errorReporter).reportError(statusCode, ex);
                }
            }
            else {
                error = DrmErrors.KEY_REQUEST_FAILED;
                final StatusCode statusCode = error.statusCode;
                ((StatusErrorReporter) this.errorReporter).reportError(statusCode, ex);
                Log.error(RetryThrottle.decode(""), RetryThrottle.decode(""), ex);
            }
            this.tracker.reportFailure(error);
            return;
        } catch (Throwable t) {
            closeSessionQuietly(openSession);
            // mapError decides whether any other failure earns one retry with a fresh session; a
            // second failure is reported as KEY_REQUEST_FAILED.
            if (this.mapError(t)) {
                // retry once with a fresh session
                try {
                    final DrmContext drmContext = DrmContext.INSTANCE;
                    retrySession = this.agent.mediaDrm.openSession();
                    this.agent.getKeyRequest(retrySession, WidevinePssh.psshAtom, new HashMap<String, String>());
                    this.agent.closeSession(retrySession);
                }
                catch (Throwable t3) {
                    closeSessionQuietly(retrySession);
                    Log.error(RetryThrottle.decode(""), RetryThrottle.decode(""), t);
                    this.tracker.reportFailure(DrmErrors.KEY_REQUEST_FAILED);
                    return;
                }
                Log.debug(RetryThrottle.decode(""), RetryThrottle.decode(""));
            }
            else {
                Log.error(RetryThrottle.decode(""), RetryThrottle.decode(""), t);
                this.tracker.reportFailure(DrmErrors.KEY_REQUEST_FAILED);
                return;
            }
        }
        Log.debug(RetryThrottle.decode(""), RetryThrottle.decode(""));
        this.tracker.reportSuccess();
    }

    public final void closeSessionQuietly(final byte[] t) {
        // Callers pass a session that may never have been opened.
        if (t == null) {
            return;
        }
        try {
            this.agent.closeSession(t);
        } catch (Throwable t2) {
            Log.error(RetryThrottle.decode(""), RetryThrottle.decode(""), t2);
        }
    }

    /**
     * A getSession failure is retried once if mapError accepts it; otherwise it is rethrown. A
     * failure of the second getSession propagates to the caller.
     */
    public final void provisionDevice(final boolean b) {
        DrmSession session;
        try {
            session = this.agent.getSession();
        } catch (Throwable t) {
            if (!this.mapError(t)) {
                throw t;
            }
            session = this.agent.getSession();
        }
        new JsonPostRequest(session, new ProvisionCallback(this, session, b)).execute(new Void[0]);
    }

    public DrmLicenseRequest(final WidevineDeviceAuthAgent widevineDeviceAuthAgent, final DeviceStatusCallback deviceStatusCallback, final ErrorReporter errorReporter, final ActivityTracker activityTracker) throws UnsupportedSchemeException {
        super(widevineDeviceAuthAgent, deviceStatusCallback, errorReporter, activityTracker);
    }

}
