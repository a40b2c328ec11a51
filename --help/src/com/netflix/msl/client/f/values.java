package com.netflix.msl.client.f;

import com.netflix.msl.MslException;
import com.netflix.msl.d.ServiceTokenCryptoContext;
import com.netflix.msl.i.ParseError;

import java.util.Collections;
import java.util.Set;

public final class values implements ParseError {
    public final void values(com.netflix.msl.g.Request request) {
    }

    public final void values(com.netflix.msl.g.JSONException keyRequestData) {
    }

    public final long JSONException(com.netflix.msl.g.JSONException keyRequestData) {
        return 1;
    }

    public final void values(Set<com.netflix.msl.g.valueOf> activeTokens) {
    }

    public final ServiceTokenCryptoContext AuthFailureError(com.netflix.msl.g.JSONException keyRequestData) {
        return null;
    }

    public final com.netflix.msl.g.JSONException AuthFailureError() {
        return null;
    }

    public final void AuthFailureError(com.netflix.msl.g.JSONException keyRequestData, ServiceTokenCryptoContext request) {
    }

    public final com.netflix.msl.g.Request NetworkError(String identity) {
        return null;
    }

    public final void values(String identity, com.netflix.msl.g.Request request) {
    }

    public final Set<com.netflix.msl.g.valueOf> valueOf(com.netflix.msl.g.JSONException newKeyRequestData, com.netflix.msl.g.Request entityAuthData) throws MslException {
        if (entityAuthData != null) {
            if (newKeyRequestData == null) {
                throw new MslException(com.netflix.msl.valueOf.shouldSample);
            } else if (!entityAuthData.values(newKeyRequestData)) {
                throw new MslException(com.netflix.msl.valueOf.removeContext, "uit mtserialnumber " + entityAuthData.ParseError() + "" + newKeyRequestData.Request$ResourceLocationType());
            }
        }
        return Collections.emptySet();
    }

    public final void valueOf(String identity, com.netflix.msl.g.JSONException previousKeyRequestData, com.netflix.msl.g.Request entityAuthData) throws MslException {
        if (!(entityAuthData == null || previousKeyRequestData == null || entityAuthData.values(previousKeyRequestData))) {
            throw new MslException(com.netflix.msl.valueOf.removeContext, "uit mtserialnumber " + entityAuthData.ParseError() + "" + previousKeyRequestData.Request$ResourceLocationType());
        }
    }
}
