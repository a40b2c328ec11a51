// Stand-in for the repackaged Volley's NetworkError (not served): an error while performing the
// request, as com.android.volley.NetworkError.
package com.netflix.android.volley;

public class NetworkError extends VolleyError {
    public NetworkError(Throwable cause) {
        super(cause);
    }

    public NetworkError(NetworkResponse response) {
        super(response);
    }
}
