// Stand-in for the repackaged Volley's retry policy interface (not served), as
// com.android.volley.RetryPolicy: valueOf() is the retries so far, AuthFailureError() the current
// timeout, AuthFailureError(error) prepares the next retry or throws the error.
package com.netflix.android.volley;

public interface logI {
    int valueOf();

    int AuthFailureError();

    void AuthFailureError(VolleyError error) throws VolleyError;

    /** The retries so far, under the name the request classes read it. */
    default int b() {
        return valueOf();
    }
}
