package com.netflix.mediaclient.servicemgr;

import com.netflix.android.volley.NetworkResponse;
import com.netflix.android.volley.Request;
import com.netflix.android.volley.Response;
import com.netflix.android.volley.VolleyError;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import network.ResponseListener;

/** A POST of a JSON body to the backend; tells its listener the request's id when it ends. */
public class NetflixDataRequest extends Request<String> {
    private final String requestId;
    private final String body;
    private final Map<String, String> headers;
    private final ResponseListener listener;

    public NetflixDataRequest(String url, String requestId, String body, Map<String, String> headers, ResponseListener listener) {
        super(com.android.volley.Request.Method.POST);
        // super: on a Request<String>, a(String) is also the response callback, which this class overrides
        super.a(url);
        this.requestId = requestId;
        this.body = body;
        this.headers = headers;
        this.listener = listener;
        t();
    }

    @Override
    public Map<String, String> f() {
        return headers;
    }

    @Override
    public byte[] c() {
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Response<?> a(NetworkResponse response) {
        return new Response<>(requestId, null);
    }

    @Override
    public void a(String response) {
        if (listener != null) {
            listener.onResponse(requestId);
        }
    }

    @Override
    public void a(VolleyError error) {
        if (listener != null) {
            listener.onError(requestId);
        }
    }
}
