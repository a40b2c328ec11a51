package app.status;

import com.netflix.mediaclient.StatusCode;

public final class StatusCodeError2 extends ErrorInfo {
    static String toStringPrefix;

    static {
        ActivityTracker.stateCounter = 2350;
        initStrings(false);
    }

    public StatusCodeError2(StatusCode statusCode) {
        this.statusCode = statusCode;
    }

    public static void initStrings(boolean reinitialize) {
        if (reinitialize) {
            initStrings(false);
        }

        toStringPrefix = ActivityTracker.decodeString("");
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    @Override
    public final String getMessage() {
        return null;
    }

    @Override
    public final String toString() {
        return (new StringBuilder(toStringPrefix)).append(this.statusCode).toString();
    }
}
