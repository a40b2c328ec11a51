/*
 * Performs one blocking HTTP POST on an AsyncTask background thread and hands the body of a 200
 * response to a callback. Subclasses supply the target through getUrl and fill in the request
 * through prepareRequest, before the timeouts are set. Each call builds its own DefaultHttpClient
 * and shuts down its connection manager in finally. A 400 status calls onBadRequest and returns
 * null without calling onResponse. Every other outcome, including other statuses and network
 * exceptions, ends with onResponse receiving the body or null. Log strings are static fields
 * filled by initStrings during class initialization.
 */
package app.drm;

import android.os.AsyncTask;

import com.netflix.mediaclient.Log;

import drm.DrmSession;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public abstract class HttpPostTask extends AsyncTask<Void, Void, byte[]> {
    static String badRequestPrefix;
    static String connectFailedMsg;
    static String emptyResponseMsg;
    static String ioFailedMsg;
    static String logTag;
    static String protocolErrorMsg;
    static String requestLinePrefix;
    public static int retryCount;
    static String responseSizePrefix;
    static String socketTimeoutMsg;
    static String unexpectedStatusPrefix;
    /**
     * May be null; each use checks it first.
     */
    public final HttpResponseCallback callback;
    /**
     * Milliseconds, as HttpConnectionParams expects: 5000 ms to connect and 3000 ms without data
     * on the socket.
     */
    public final int connectTimeout;
    public final DrmSession drmSession;
    public final int socketTimeout;

    static {
        retryCount = 5300;
        HttpPostTask.initStrings(false);
    }

    @Override
    public byte[] doInBackground(final Void... p0) {
        final HttpClient client = new DefaultHttpClient();
        final HttpPost post = new HttpPost(getUrl());
        // The subclass sees the request before any timeout parameters are applied.
        prepareRequest(post);
        final HttpParams params = client.getParams();
        HttpConnectionParams.setConnectionTimeout(params, this.connectTimeout);
        HttpConnectionParams.setSoTimeout(params, this.socketTimeout);
        // The request line is built only when logging is enabled.
        if (Log.isEnabled()) {
            final String requestLine = new StringBuilder(requestLinePrefix).append(post.getRequestLine()).toString();
            Log.logDebug(logTag, requestLine);
        }
        byte[] response = null;
        try {
            final HttpResponse httpResponse = client.execute(post);
            final int statusCode = httpResponse.getStatusLine().getStatusCode();
            // Only exactly 200 reads the entity. Other 2xx codes, such as 204, take the
            // unexpected-status path and leave response null.
            if (statusCode == 200) {
                response = EntityUtils.toByteArray(httpResponse.getEntity());
            } else {
                // The early return skips onResponse, but finally still shuts down the client.
                if (statusCode == 400) {
                    if (Log.isEnabled()) {
                        Log.logDebug(logTag, new StringBuilder(badRequestPrefix).append(statusCode).toString());
                    }
                    final HttpResponseCallback responseCallback = callback;
                    if (responseCallback != null) {
                        responseCallback.onBadRequest();
                    }
                    return response;
                }
                // Falls through with response still null, so the callback later gets
                // onResponse(null).
                if (Log.isEnabled()) {
                    Log.logDebug(logTag, new StringBuilder(unexpectedStatusPrefix).append(statusCode).toString());
                }
            }
        } catch (ConnectTimeoutException e) {
            Log.logErrorFormat(logTag, connectFailedMsg, e);
        } catch (SocketTimeoutException e) {
            // skipped as long as retryCount keeps its initial value
            if ((HttpPostTask.retryCount ^ 0x14b4) != 0) {
                while (true) {
                    final int current = HttpPostTask.retryCount;
                    final int next = current + 78;
                    if (next != 81) {
                        if (next != 252) {
                            if (next != 360) {
                                if (next != 521) {
                                    continue;
                                }
                                HttpPostTask.retryCount = current % 125;
                                break;
                            }
                        } else {
                            HttpPostTask.retryCount = current * 73 >> 91 ^ 0x12e9;
                        }
                        while (true) {
                            HttpPostTask.retryCount = HttpPostTask.retryCount % 12 + current;
                        }
                    }
                    HttpPostTask.retryCount = current % 89 >> 63;
                }
            }
            // Raised when no data arrives within socketTimeout (3000 ms).
            Log.logErrorFormat(logTag, socketTimeoutMsg, e);
        } catch (ClientProtocolException e) {
            // ClientProtocolException and both timeout exceptions are IOException subclasses, so
            // they must be caught before the generic IOException clause; otherwise Java rejects
            // them as unreachable.
            Log.logErrorFormat(logTag, protocolErrorMsg, e);
        } catch (IOException e) {
            Log.logErrorFormat(logTag, ioFailedMsg, e);
        } finally {
            // Runs on every path, including the 400 early return and all exceptions.
            client.getConnectionManager().shutdown();
        }
        if (response != null) {
            final String responseSize = new StringBuilder(responseSizePrefix).append(response.length).toString();
            Log.logDebug(logTag, responseSize);
        } else {
            Log.logWarning(logTag, emptyResponseMsg);
        }
        final HttpResponseCallback responseCallback = callback;
        if (responseCallback != null) {
            // A null argument tells the callback that no usable body was received; the same value
            // is also returned for onPostExecute.
            responseCallback.onResponse(response);
        }
        return response;
    }

    public HttpPostTask(final DrmSession drmSession, final HttpResponseCallback callback) {
        connectTimeout = 5000;
        socketTimeout = 3000;
        this.drmSession = drmSession;
        this.callback = callback;
    }

    /**
     * With b true, a nested call with false assigns every field, and then this call assigns them
     * again. Either way, each field ends up holding its RetryThrottle.decode result.
     */
    public static void initStrings(final boolean b) {
        if (b) {
            initStrings(false);
        }
        HttpPostTask.requestLinePrefix = RetryThrottle.decode("");
        HttpPostTask.badRequestPrefix = RetryThrottle.decode("");
        HttpPostTask.logTag = RetryThrottle.decode("");
        HttpPostTask.ioFailedMsg = RetryThrottle.decode("");
        HttpPostTask.connectFailedMsg = RetryThrottle.decode("");
        HttpPostTask.emptyResponseMsg = RetryThrottle.decode("");
        HttpPostTask.responseSizePrefix = RetryThrottle.decode("");
        HttpPostTask.socketTimeoutMsg = RetryThrottle.decode("");
        HttpPostTask.protocolErrorMsg = RetryThrottle.decode("");
        HttpPostTask.unexpectedStatusPrefix = RetryThrottle.decode("");
    }

    /**
     * Target of the POST; it is called once per doInBackground.
     */
    public abstract String getUrl();

    /**
     * Hook for adding headers or a body before the request executes.
     */
    public abstract void prepareRequest(final HttpPost p0);
}
