package app.agent;

import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.user.UserAgent;

/**
 * Hears the end of the platform start: the user agent once ready, or the failure status.
 */
public interface AgentCallback {
    void onStatus(Status status);

    void onUserAgent(UserAgent userAgent);
}
