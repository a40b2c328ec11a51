package com.netflix.android.api.netflixsdk;

import android.content.Context;

import com.netflix.android.api.common.NetflixSdkComponents;
import com.netflix.nfgsdk.internal.ServerError;

/** Hands the game the SDK's components, built around the app's context. */
public final class NetflixSdkProvider {
    private NetflixSdkProvider() {
    }

    public static NetflixSdkComponents createNetflixSdkComponentProvider(Context applicationContext) throws Exception {
        return new ServerError(applicationContext);
    }
}
