/*
 * HTTP POST task that takes its URL from the DRM request. It sets a fixed header, turns the
 * request body bytes into a String, places it under one key of a JSON object and sets the JSON
 * text as the post entity.
 */
package app.drm;

import java.io.UnsupportedEncodingException;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

import com.netflix.mediaclient.Log;

import app.provisioning.DrmRequest;

/**
 * Post the request body wrapped in JSON.
 *
 */
public final class JsonPostRequest extends HttpPostTask {

    public JsonPostRequest(final DrmRequest drmSession, final HttpResponseCallback resultCallback) {
        super(drmSession, resultCallback);
        // Logs on every construction, after the superclass has stored the session and callback.
        Log.logDebug(logTag5, constructedMessage);
    }

    @Override
    public final String getUrl() {
        return drmSession.getUrl();
    }

    @Override
    public final void prepareRequest(final HttpPost post) {
        post.setHeader(headerName, headerValue);
        final JSONObject json = new JSONObject();
        try {
            // new String uses the platform default charset to turn the body bytes into text.
            final String body = new String(drmSession.getBody());
            json.put(bodyKey, body);
            // The StringEntity constructor can throw UnsupportedEncodingException, which is caught
            // below together with JSONException.
            final StringEntity entity = new StringEntity(json.toString());
            post.setEntity(entity);
        } catch (final JSONException|UnsupportedEncodingException e) {
            // A serialization failure is only logged: the header is already set, but the post is
            // left without an entity.
            Log.logErrorFormat(logTag5, serializeErrorMessage, e);
        }
    }
    static String serializeErrorMessage;
    static String constructedMessage;
    static String logTag5;
    static String headerValue;
    static String headerName;
    static String bodyKey;
    static {
        initStrings(false);
    }
    public static void initStrings(boolean force) {
        if (force) initStrings(false);
        serializeErrorMessage = RetryThrottle.decode("");
        constructedMessage = RetryThrottle.decode("");
        logTag5 = RetryThrottle.decode("");
        headerValue = RetryThrottle.decode("");
        headerName = RetryThrottle.decode("");
        bodyKey = RetryThrottle.decode("");
    }
}
