package app.endpoint;

import android.content.Context;

import com.netflix.mediaclient.util.PreferenceStore2;

import java.net.URL;

/**
 * Gives the address that the SDK's requests go to.
 */
public interface UrlProvider {
    URL getUrl();

    // Called before another environment is stored: what the store holds belongs to the old one.
    static void prepare(Context context) {
        PreferenceStore2.clearUserData(context);
    }
}
