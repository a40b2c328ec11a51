// Stand-in for the repackaged Volley's ServerError (not served): the server answered with an error
// status, as com.android.volley.ServerError; the response is in field a.
package com.netflix.android.volley;

public class ServerError extends VolleyError {
    public ServerError(NetworkResponse response) {
        super(response);
    }
}
