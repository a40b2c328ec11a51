package auth;

import com.netflix.mediaclient.android.app.Status;

/**
 * Answers a request for a sign-in token: the token, or the status it failed with.
 */
public interface TokenCallback {
    void onToken(String token);

    void onError(Status result);
}
