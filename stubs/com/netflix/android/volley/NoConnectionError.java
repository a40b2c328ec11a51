// Stand-in for the repackaged Volley's NoConnectionError (not served): no connection could be made,
// as com.android.volley.NoConnectionError.
package com.netflix.android.volley;

public class NoConnectionError extends NetworkError {
    public NoConnectionError(Throwable cause) {
        super(cause);
    }
}
