// Stand-in for the repackaged Volley's AuthFailureError (not served): the server refused the
// request's authentication (401/403), as com.android.volley.AuthFailureError.
package com.netflix.android.volley;

public class AuthFailureError extends VolleyError {
    public AuthFailureError(NetworkResponse response) {
        super(response);
    }
}
