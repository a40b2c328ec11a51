// Stand-in for the repackaged Volley's Request (the vendor's Volley copy is not served): a
// com.android.volley.Request, so a com.android.volley.RequestQueue runs it, whose members carry the
// short names its subclasses override and call; each Volley method hands on to its short name.
package com.netflix.android.volley;

import java.net.URI;
import java.util.Collections;
import java.util.Map;

public abstract class Request<T> extends com.android.volley.Request<T> {
    public enum Priority {
        a, b, c, d
    }

    /** The HTTP method (com.android.volley.Request.Method). */
    protected final int c;
    /** The retry policy, when one is set. */
    protected logI l;
    private String redirectUrl;

    /**
     * Volley's own Request takes its URL when built; this passes no URL and no error listener, so
     * getUrl gives null until a(String) has set one, and errors reach only a(VolleyError).
     */
    public Request(int method) {
        super(method, null, null);
        c = method;
    }

    /** The URL a redirect leads to: newUrl, resolved against the current URL when relative. */
    public static String a(String currentUrl, String newUrl) {
        if (currentUrl == null || newUrl == null) {
            return newUrl;
        }
        return URI.create(currentUrl).resolve(newUrl).toString();
    }

    /** Takes the URL of a redirect. */
    public void a(String newUrl) {
        redirectUrl = newUrl;
    }

    public String p() {
        return redirectUrl;
    }

    public int o() {
        return super.getTrafficStatsTag();
    }

    public Map<String, String> f() throws AuthFailureError {
        return Collections.emptyMap();
    }

    public Map<String, String> h() throws AuthFailureError {
        return null;
    }

    public String d() {
        return super.getBodyContentType();
    }

    public byte[] c() throws AuthFailureError {
        try {
            return super.getBody();
        } catch (com.android.volley.AuthFailureError e) {
            throw (AuthFailureError) VolleyError.from(e);
        }
    }

    public String j() {
        return super.getPostBodyContentType();
    }

    public byte[] i() throws AuthFailureError {
        return c();
    }

    public Priority k() {
        return Priority.b;
    }

    public final boolean q() {
        return isCanceled();
    }

    /** Marks the response delivered. */
    public final void r() {
        markDelivered();
    }

    /** Keeps the response out of the cache (the requests' bodies are sealed per session). */
    public final void t() {
        setShouldCache(false);
    }

    public abstract Response<?> a(NetworkResponse response);

    public VolleyError b(VolleyError error) {
        return error;
    }

    public abstract void a(T response);

    public abstract void a(VolleyError error);

    private static com.android.volley.AuthFailureError refused(AuthFailureError e) {
        com.android.volley.AuthFailureError out = new com.android.volley.AuthFailureError(e.a);
        out.initCause(e);
        return out;
    }

    @Override
    public String getUrl() {
        return p();
    }

    @Override
    public int getTrafficStatsTag() {
        return o();
    }

    @Override
    public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        Map<String, String> headers;
        try {
            headers = f();
        } catch (AuthFailureError e) {
            throw refused(e);
        }
        return headers == null ? Collections.<String, String>emptyMap() : headers;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        try {
            return h();
        } catch (AuthFailureError e) {
            throw refused(e);
        }
    }

    @Override
    public String getBodyContentType() {
        return d();
    }

    @Override
    public byte[] getBody() throws com.android.volley.AuthFailureError {
        try {
            return c();
        } catch (AuthFailureError e) {
            throw refused(e);
        }
    }

    @Override
    public String getPostBodyContentType() {
        return j();
    }

    @Override
    public byte[] getPostBody() throws com.android.volley.AuthFailureError {
        try {
            return i();
        } catch (AuthFailureError e) {
            throw refused(e);
        }
    }

    @Override
    public com.android.volley.Request.Priority getPriority() {
        Priority p = k();
        // Volley's four priorities are LOW, NORMAL, HIGH and IMMEDIATE; the short names map to
        // them by position, and a null priority, like the default b, gives NORMAL.
        return com.android.volley.Request.Priority.values()[p == null ? 1 : p.ordinal()];
    }

    @Override
    @SuppressWarnings("unchecked")
    protected com.android.volley.Response<T> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        Response<?> parsed = a(response instanceof NetworkResponse ? (NetworkResponse) response : new NetworkResponse(response));
        return parsed == null ? null : ((Response<T>) parsed).toVolley();
    }

    @Override
    protected com.android.volley.VolleyError parseNetworkError(com.android.volley.VolleyError error) {
        return b(VolleyError.from(error));
    }

    @Override
    protected void deliverResponse(T response) {
        a(response);
    }

    @Override
    public void deliverError(com.android.volley.VolleyError error) {
        a(VolleyError.from(error));
    }
}
