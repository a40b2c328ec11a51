/*
 * Handles the outcome of a provisioning POST for a DrmLicenseRequest owner. A non-null response is
 * passed to the owner's MediaDrm, and on success license acquisition resumes. Errors and null
 * responses are reported to the owner's event sink as ConfigurationExceptions that include the
 * request URL, and the owner's result callback receives the matching ErrorInfo. A null response on
 * a retryable request instead restarts provisioning through provisionDevice(false).
 */
package app.drm;

import android.media.DeniedByServerException;
import android.os.Build;

import java.util.UUID;

import com.netflix.mediaclient.Log;

import app.provisioning.DrmRequest;
import app.status.ErrorInfo;
import app.status.StatusConstants;

/**
 * Result callback processes the provisioning response.
 *
 */
class ProvisionCallback implements HttpResponseCallback {
    /** Log tag. */
    static String logTag;
    static String errorPrefix;
    static String denialErrorPrefix;
    static String displaySuffix;
    static String unknownErrorPrefix;
    static String responsePrefix;
    static String suffix;
    static String nullResponseMessage;
    static {
        initStrings(false);
    }
    public static void initStrings(boolean force) {
        if (force) initStrings(false);
        errorPrefix = RetryThrottle.decode("");
        suffix = RetryThrottle.decode("");
        responsePrefix = RetryThrottle.decode("");
        nullResponseMessage = RetryThrottle.decode("");
        denialErrorPrefix = RetryThrottle.decode("");
        unknownErrorPrefix = RetryThrottle.decode("");
        displaySuffix = RetryThrottle.decode("");
        logTag = RetryThrottle.decode("");
    }

    final DrmLicenseRequest owner;
    final DrmRequest request;
    final boolean retryable;
    final String requestId;

    public ProvisionCallback(final DrmLicenseRequest owner, final DrmRequest request, final boolean retryable) {
        this.owner = owner;
        this.request = request;
        this.retryable = retryable;
        // requestId is the request URL, captured at construction and included in every error
        // message.
        this.requestId = request.getUrl();
    }

    @Override
    public void onProvisionResponse(final byte[] response) {
        if (response != null) {
            if (Log.enabled != false) {
                final UUID drmUuid = DrmLicenseRequest.widevineUuid;
                final String drmResponse = new String(response);
                Log.logDebug(logTag, responsePrefix + drmResponse);
            }
            try {
                // acquireLicense(true) runs only if provideProvisionResponse did not throw.
                owner.session.mediaDrm.provideProvisionResponse(response);
                owner.acquireLicense(true);
            } catch (DeniedByServerException e) {
                final ErrorInfo result = StatusConstants.deniedByServer;
                // The message is denialErrorPrefix, then the URL, then displaySuffix, then the
                // Build.DISPLAY build string.
                final String errorMessage = denialErrorPrefix + requestId + displaySuffix + Build.DISPLAY;
                ((ErrorReporter) owner.eventSink).reportError(result.statusCode, new ConfigurationException(errorMessage, e));
                owner.resultCallback.onResult(result);
            } catch (Throwable t) {
                final ErrorInfo result = StatusConstants.unknownError;
                final String errorMessage = unknownErrorPrefix + requestId  + displaySuffix + Build.DISPLAY;
                ((ErrorReporter) owner.eventSink).reportError(result.statusCode, new ConfigurationException(errorMessage, t));
                // resultCallback is checked for null here before it is notified.
                if (owner.resultCallback != null) {
                    owner.resultCallback.onResult(result);
                }
            }
        } else {
            final ErrorInfo result = StatusConstants.nullResponse;
            // When retryable, the error is reported and provisioning restarts without notifying
            // resultCallback. Otherwise the failure is final and goes to resultCallback.
            if (retryable) {
                // suffix is appended only to the retryable message, which sets it apart from the
                // final one below.
                final String errorMessage = nullResponseMessage + requestId + suffix;
                ((ErrorReporter) owner.eventSink).reportError(result.statusCode, new ConfigurationException(errorMessage));
                owner.provisionDevice(false);
            } else {
                final String errorMessage = nullResponseMessage + requestId;
                ((ErrorReporter) owner.eventSink).reportError(result.statusCode, new ConfigurationException(errorMessage));
                owner.resultCallback.onResult(result);
            }
        }
    }

    @Override
    public void reportFailure() {
        // Covers a failed request rather than a bad response, and always ends by passing
        // provisionFailed to resultCallback.
        final ErrorInfo result = StatusConstants.provisionFailed;
        final String errorMessage = errorPrefix + requestId;
        ((ErrorReporter) owner.eventSink).reportError(result.statusCode, new ConfigurationException(errorMessage));
        owner.resultCallback.onResult(result);
    }
}
