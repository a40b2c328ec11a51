package app.status;

import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.android.app.Status;

/**
 * A status with its code; a negative code value marks an error.
 */
public abstract class ErrorInfo implements Status {
    public StatusCode statusCode;

    @Override
    public final StatusCode getStatusCode() {
        return this.statusCode;
    }

    @Override
    public final boolean isSucceeded() {
        return this.statusCode.getValue() >= 0;
    }

    @Override
    public final boolean isError() {
        return !this.isSucceeded();
    }

    public abstract boolean isRetryable();

    @Override
    public abstract String getMessage();
}
