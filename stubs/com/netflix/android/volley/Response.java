// Stand-in for the repackaged Volley's Response (not served): a parsed result or an error, handed
// on to com.android.volley.Response when the request goes through a Volley queue.
package com.netflix.android.volley;

public class Response<T> {
    public final T result;
    public final com.android.volley.Cache.Entry cacheEntry;
    public final VolleyError error;

    public Response(T result, com.android.volley.Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public Response(VolleyError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    /** A success without a result. */
    public static <T> Response<T> a() {
        return new Response<>((T) null, null);
    }

    public static <T> Response<T> a(VolleyError error) {
        return new Response<>(error);
    }

    com.android.volley.Response<T> toVolley() {
        return error == null ? com.android.volley.Response.success(result, cacheEntry)
                : com.android.volley.Response.<T>error(error);
    }
}
