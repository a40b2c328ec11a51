package app.status;

import com.netflix.mediaclient.StatusCode;

public final class DetailedStatusError extends ErrorInfo {
    static String toStringPrefix;
    static String nullStatusMessage;
    public String message;
    public boolean retryable;
    public Throwable errorCause;

    static {
        ActivityTracker.stateCounter = 2350;
        initStrings(false);
    }

    public DetailedStatusError(StatusCode statusCode) {
        if(statusCode == null){
            throw new IllegalArgumentException(nullStatusMessage);
        } else {
            this.statusCode = statusCode;
        }
    }

    public static void initStrings(boolean reinitialize) {
        if (reinitialize) {
            initStrings(false);
        }

        toStringPrefix = ActivityTracker.decodeString("");
        nullStatusMessage = ActivityTracker.decodeString("");
    }

    @Override
    public final boolean isRetryable() {
        return this.retryable;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final String toString() {
        return (new StringBuilder(toStringPrefix)).append(this.statusCode).toString();
    }
}
