package app.controller;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;

import app.error.StatusInfo;

/**
 * Auth check listener with logging.
 *
 * Logs each callback, passes responses to the auth check handler
 * and forwards both callbacks to an optional delegate.
 */
class LoggingAuthListener implements AuthCheckListener {
    AuthCheckListener delegate;
    AuthCheckHandler authCheck;

    static String statusPrefix;
    static String responsePrefix;
    static String logTag;

    static {
        LoggingAuthListener.initTags(false);
    }

    public LoggingAuthListener(AuthCheckListener delegate, AuthCheckHandler authCheck) {
        super();
        this.delegate = delegate;
        this.authCheck = authCheck;
    }

    @Override
    public void onStatus(Status status) {
        Log.d(LoggingAuthListener.logTag, new StringBuilder(LoggingAuthListener.statusPrefix)
                .append(status)
                .toString());
        if (this.delegate != null) {
            this.delegate.onStatus(status);
        }
    }

    @Override
    public void onResponse(StatusInfo authResponse) {
        Log.d(LoggingAuthListener.logTag, new StringBuilder(LoggingAuthListener.responsePrefix)
                .append(authResponse)
                .toString());
        this.authCheck.handleAuthResult(authResponse);
        if (this.delegate != null) {
            this.delegate.onResponse(authResponse);
        }
    }


    public static void initTags(boolean recursive) {
        if (recursive) {
            initTags(false);
        }
        LoggingAuthListener.statusPrefix = AuthCheckHandler.decode("");
        LoggingAuthListener.responsePrefix = AuthCheckHandler.decode("");
        LoggingAuthListener.logTag = AuthCheckHandler.decode("");
    }
}
