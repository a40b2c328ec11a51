/*
 * Builds a GET request URL for the configuration call and delivers the result to an optional
 * listener. The URL is the base URL plus a method part and the string from send(). After those
 * come the URL-encoded query parameters from valueOf_5 and an ESN parameter read from the agent.
 * Response text is parsed by valueOf.JSONException. Failures are logged as config error events and
 * forwarded with a null payload. Parsed results are forwarded with the AuthFailureError.values
 * status.
 */
package com.netflix.mediaclient.service.configuration.b;

import android.content.Context;

import com.netflix.android.volley.VolleyError;
import com.netflix.cl.Logger;
import com.netflix.cl.model.event.discrete.game.ErrorOccurred;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.configuration.ConfigurationAgent;
import com.netflix.mediaclient.service.configuration.c.getLogTag;
import com.netflix.mediaclient.util.TimeoutError;
import com.netflix.mediaclient.util.logEx;
import com.netflix.mediaclient.util.logVx;

import java.net.URLEncoder;
import java.util.List;

final class ServerError extends JSONException {
    private ConfigurationAgent agent;
    private List<String> list;
    private boolean ready;
    private final getLogTag listener;

    ServerError(Context context, ConfigurationAgent agent, List<String> list, getLogTag listener) {
        super(context);
        this.agent = agent;
        this.list = list;
        this.ready = false;
        this.listener = listener;
    }

    @Override
    public List<String> reinitForVppa() {
        return this.list;
    }

    // Builds the request URL from the base URL, the query parameters and the ESN parameter.
    @Override
    public String JSONException(String baseUrl) {
        // The send() value goes into the URL directly after the method part, ahead of every query
        // parameter.
        String deviceId = send();
        StringBuilder sb = new StringBuilder(baseUrl);
        sb.append(logVx.AuthFailureError("method", "get", "?"));
        sb.append(deviceId);
        String delimit = "&";
        // A name can map to several values, so one pair is appended per value under the same name.
        TimeoutError<String, String> params = (TimeoutError<String, String>) valueOf_5.AuthFailureError();
        for (String paramName : params.keySet()) {
            for (String paramValue : params.valueOf(paramName)) {
                // Only values are URL-encoded here. Names are appended as they are, each pair
                // joined with "&".
                sb.append(logVx.AuthFailureError(paramName, URLEncoder.encode(paramValue), delimit));
            }
        }
        String esnParam = ExtLogger();
        // The ESN part goes last and is added only when logEx.NetworkError accepts it. ExtLogger()
        // can return null.
        if (logEx.NetworkError(esnParam)) {
            sb.append(esnParam);
        }
        // The StringBuilder is handed to AuthFailureError(sb) before the string is taken, so
        // anything that call appends ends up in the URL.
        AuthFailureError(sb);
        return sb.toString();
    }

    @Override
    public Object NoConnectionError(String initData) throws VolleyError {
        return valueOf.JSONException(initData);
    }

    @Override
    public Object ParseError() {
        return com.netflix.mediaclient.net.JSONException.CONFIG;
    }

    @Override
    public String ExtLogger() {
        // Null comes back when the agent has no Request$ResourceLocationType() object or that
        // object gives a null ESN.
        if (this.agent.Request$ResourceLocationType() != null) {
            String esn = this.agent.Request$ResourceLocationType().Request();
            if (esn != null) {
                String escEsn = com.netflix.mediaclient.b.valueOf.NetworkError(esn);
                // For an ESN that escapes to the text E, the result is "&esn=E", with the leading
                // "&" ready to join the query.
                return "&" + "esn" + "=" + escEsn;
            }
        }
        return null;
    }

    @Override
    public void values(Status res) {
        // The logged error holds the status name and its numeric code as a string. The listener is
        // then told with no data.
        Logger.INSTANCE.logEvent(new ErrorOccurred(ErrorType.config, new com.netflix.cl.model.game.Error(res.values().name(), String.valueOf(res.values().NetworkError()), null, null)));
        getLogTag getlogtag = this.listener;
        if (getlogtag != null) {
            getlogtag.NetworkError(null, res);
        }
    }

    @Override
    public boolean eventAdded() {
        // Always false for this request type.
        return false;
    }

    @Override
    public void valueOf(Object scData) {
        // A non-matching type throws ClassCastException. A null passes the cast and reaches the
        // listener as null data.
        com.netflix.mediaclient.service.configuration.c.ServerError serverInfoData = (com.netflix.mediaclient.service.configuration.c.ServerError) scData;
        getLogTag getlogtag = this.listener;
        if (getlogtag != null) {
            getlogtag.NetworkError(serverInfoData, com.netflix.mediaclient.android.app.AuthFailureError.values);
        }
    }
}
