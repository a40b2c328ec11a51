/*
 * Points a request at a fixed list of URIs and reports the outcome to an optional listener.
 * Response text is parsed by valueOf.JSONException. A failure status is logged as a config error
 * event and passed on. A parsed result is handed over with the AuthFailureError.values status.
 */
package com.netflix.mediaclient.service.configuration.b;

import android.content.Context;

import com.netflix.android.volley.VolleyError;
import com.netflix.cl.Logger;
import com.netflix.cl.model.event.discrete.game.ErrorOccurred;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.configuration.c.getLogTag;

import java.util.List;

final class AuthFailureError extends values {
    private final List<String> items;
    private final getLogTag listener;

    AuthFailureError(Context context, List<String> uris, getLogTag listener) {
        this.items = uris;
        this.listener = listener;
    }

    @Override
    public List<String> send() {
        return this.items;
    }

    @Override
    public Object JSONException(String initData) throws VolleyError {
        return valueOf.JSONException(initData);
    }

    @Override
    public void JSONException(Status res) {
        // The event carries the status name and its numeric code as a string, so the failure is
        // logged even when no listener is set.
        Logger.INSTANCE.logEvent(new ErrorOccurred(ErrorType.config, new com.netflix.cl.model.game.Error(res.values().name(), String.valueOf(res.values().NetworkError()), null, null)));
        getLogTag getlogtag = this.listener;
        if (getlogtag != null) {
            // No data was parsed on failure, so the listener gets null together with the failing
            // status.
            getlogtag.NetworkError(null, res);
        }
    }

    @Override
    public void valueOf(Object scData) {
        // Any other object type here throws ClassCastException before the listener is reached.
        com.netflix.mediaclient.service.configuration.c.ServerError serverInfoData = (com.netflix.mediaclient.service.configuration.c.ServerError) scData;
        getLogTag getlogtag = this.listener;
        if (getlogtag != null) {
            getlogtag.NetworkError(serverInfoData, com.netflix.mediaclient.android.app.AuthFailureError.values);
        }
    }
}
