// Stand-in for the repackaged Volley's NetworkResponse (not served): a
// com.android.volley.NetworkResponse whose status, body and headers are also under the names its
// callers read (a, b, c).
package com.netflix.android.volley;

import java.util.Map;

public class NetworkResponse extends com.android.volley.NetworkResponse {
    public final int a;
    public final byte[] b;
    public final Map<String, String> c;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified, long networkTimeMs) {
        super(statusCode, data, headers, notModified, networkTimeMs);
        a = statusCode;
        b = data;
        c = this.headers;
    }

    NetworkResponse(com.android.volley.NetworkResponse r) {
        this(r.statusCode, r.data, r.headers, r.notModified, r.networkTimeMs);
    }
}
