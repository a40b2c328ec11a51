// Stand-in for the repackaged Volley's ProgressiveNetworkResponse (not served): a response whose
// body is still streaming; a() is the HTTP entity it is read from.
package com.netflix.android.volley.toolbox;

import com.netflix.android.volley.NetworkResponse;

import java.util.Collections;

import org.apache.http.HttpEntity;

public class ProgressiveNetworkResponse extends NetworkResponse {
    private final HttpEntity entity;

    public ProgressiveNetworkResponse(int statusCode, HttpEntity entity) {
        super(statusCode, null, Collections.<String, String>emptyMap(), false, 0);
        this.entity = entity;
    }

    public HttpEntity a() {
        return entity;
    }
}
