/*
 * Holds two values objects, first taken from the constructor's request argument and second from
 * mailbox, and picks one of them by its NetworkError reason.
 */
package com.netflix.msl.client.e;

public final class valueOf {
    private final values second;
    private final values first;

    public valueOf(values request, values mailbox) {
        this.first = request;
        this.second = mailbox;
    }

    public final values valueOf() {
        return this.first;
    }

    public final values JSONException() {
        return this.second;
    }

    /**
     * Checks first before second, so when both match, first wins; second may be null, and then a
     * non-matching first yields null.
     */
    public final values AuthFailureError(values.NetworkError reason) {
        if (this.valueOf().values() == reason) {
            return this.valueOf();
        }
        if (this.JSONException() == null) {
            return null;
        }
        if (this.JSONException().values() == reason) {
            return this.JSONException();
        }
        return null;
    }
}
