/*
 * Opens connections for a fixed URL through a factory and keeps track of them so their response
 * headers can be fetched later. values() asks the factory's request object for a connection,
 * records it, and returns an opener that lazily wraps its input stream in a buffer. The opener
 * also registers the connection under that stream's hash code. NetworkError() looks up a
 * connection by that hash code and returns its headers. valueOf() calls AuthFailureError on every
 * recorded connection. Two maps are shared across threads and each is guarded by locking on
 * itself.
 */
package com.netflix.msl.client.b;

import com.netflix.msl.io.logW;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ServerError implements logW {
    /**
     * Each connection opened by values() is appended here under this list's own lock, so valueOf()
     * can reach all of them.
     */
    private final List<JSONException> openConnections = new ArrayList<>();
    // Connections keyed by the hash code of the input stream handed out for them.
    private final Map<Integer, JSONException> connections = new HashMap<>();
    private final com.netflix.msl.client.e.ServerError factory;
    private final URL url;
    private final Map<String, String> headers;
    private final Object tag;
    private final List<Object> annotations;
    private final valueOf listener;

    public ServerError(com.netflix.msl.client.e.ServerError error, valueOf bVar, URL url, List<Object> list) {
        this(error, bVar, url, null, list);
    }

    public ServerError(com.netflix.msl.client.e.ServerError error, valueOf bVar, URL url, Map<String, String> map, List<Object> list) {
        this(error, bVar, url, map, null, list);
    }

    public ServerError(com.netflix.msl.client.e.ServerError error, valueOf bVar, URL url, Map<String, String> map, Object obj, List<Object> list) {
        // Only the URL is checked; factory, listener, headers, tag and annotations may be null and
        // are stored as given.
        if (url == null) {
            throw new IllegalArgumentException("URL is null!");
        }
        this.factory = error;
        this.url = url;
        this.headers = map;
        this.tag = obj;
        this.annotations = list;
        this.listener = bVar;
    }

    private static void logHeaders(Map<String, List<String>> map) {
        // A null map is skipped; each entry's value list is passed to
        // f.JSONException.AuthFailureError.
        if (map != null) {
            map.size();
            for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                entry.getKey();
                com.netflix.msl.client.f.JSONException.AuthFailureError(entry.getValue());
            }
        }
    }

    /**
     * The argument is the hashCode of a stream returned by an opener's JSONException(). Until that
     * method has run, the key is absent and a new empty HashMap is returned. When a listener is
     * set, it receives the headers before they are logged and returned.
     */
    public final Map<String, List<String>> NetworkError(int i) {
        JSONException connection;
        synchronized (this.connections) {
            connection = this.connections.get(i);
        }
        if (connection == null) {
            return new HashMap<>();
        }
        Map<String, List<String>> headers = connection.values();
        if (this.listener != null) {
            this.listener.JSONException(headers);
        }
        logHeaders(headers);
        return headers;
    }

    @Override
    public final String toString() {
        return "MslUrlHttpURLConnectionImpl{mUrl=" + this.url + ", mTag=" + this.tag + ", mAnnotations=" + this.annotations + '}';
    }

    public final void valueOf() {
        // Holding the list lock keeps values() from adding a connection mid-iteration.
        synchronized (this.openConnections) {
            for (JSONException connection : this.openConnections) {
                connection.AuthFailureError();
            }
        }
    }

    @Override
    public final void valueOf(int i) {
    }

    @Override
    public final values values() throws IOException {
        // The URL string, headers, tag and annotations are forwarded unchanged to the factory's
        // request object.
        final JSONException open = this.factory.Request().valueOf(this.url.toString(), this.headers, this.tag, this.annotations);
        synchronized (this.openConnections) {
            this.openConnections.add(open);
        }
        return new values() {
            InputStream input = null;

            @Override
            public InputStream JSONException() throws IOException {
                // The buffered stream is built once and cached, so every call returns the same
                // object and its hashCode stays the key registered for NetworkError lookups.
                if (this.input == null) {
                    this.input = new BufferedInputStream(open.valueOf());
                    synchronized (ServerError.this.connections) {
                        ServerError.this.connections.put(this.input.hashCode(), open);
                    }
                }
                return this.input;
            }

            @Override
            public OutputStream valueOf() throws IOException {
                // Not cached: each call asks the connection again.
                return open.NetworkError();
            }
        };
    }
}
