// Stand-in for the repackaged Volley's response cache interface (not served; its callers know it as
// JSONException), as com.android.volley.Cache.
package com.netflix.android.volley;

public interface JSONException extends com.android.volley.Cache {
}
