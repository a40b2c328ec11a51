// Stand-in for the repackaged Volley's VolleyError (the vendor's Volley copy is not served): a
// com.android.volley.VolleyError that also offers the response under the name its callers use (a).
package com.netflix.android.volley;

public class VolleyError extends com.android.volley.VolleyError {
    public final NetworkResponse a;

    public VolleyError() {
        a = null;
    }

    public VolleyError(NetworkResponse response) {
        super(response);
        a = response;
    }

    public VolleyError(String message) {
        super(message);
        a = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        a = null;
    }

    /** Carries a Volley library error over with its response and cause. */
    static VolleyError from(com.android.volley.VolleyError e) {
        if (e instanceof VolleyError) {
            return (VolleyError) e;
        }
        NetworkResponse response = e.networkResponse == null ? null : new NetworkResponse(e.networkResponse);
        VolleyError out;
        if (e instanceof com.android.volley.NoConnectionError) {
            out = new NoConnectionError(e.getCause());
        } else if (e instanceof com.android.volley.ServerError) {
            out = new ServerError(response);
        } else if (e instanceof com.android.volley.AuthFailureError) {
            out = new AuthFailureError(response);
        } else if (e instanceof com.android.volley.NetworkError) {
            out = response != null ? new NetworkError(response) : new NetworkError(e.getCause());
        } else if (response != null) {
            out = new VolleyError(response);
        } else {
            out = new VolleyError(e.getCause() != null ? e.getCause() : e);
        }
        if (out.getCause() == null && e.getCause() != null) {
            out.initCause(e.getCause());
        }
        return out;
    }
}
