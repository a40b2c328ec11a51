package com.netflix.nfgsdk.internal;

import android.content.Context;

import com.google.gson.Gson;
import com.netflix.mediaclient.ui.impl.SdkUICLImpl;
import com.netflix.mediaclient.ui.impl.SdkUiImpl;
import com.netflix.mediaclient.util.ArgumentValidator;
import com.netflix.mediaclient.util.ContentData;
import com.netflix.mediaclient.util.PreferenceStore2;
import com.netflix.mediaclient.util.TimeUtils;

import app.session.UiSessionManager;

public final class GameAppContext implements PlatformClientContext {
    public static GameAppContext sInstance;
    static String sessionKeyName;
    static String configName;
    public final String clientId;
    public final String clientKey;
    public final Context context;
    public final Gson gson;
    public final long timestamp;
    public final SdkUiImpl uiImpl;
    public Integer responseCode;
    public UiSessionManager callback;

    static {
        initStrings(false);
    }

    public static synchronized GameAppContext getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GameAppContext(context.getApplicationContext(), ContentData.gson);
        }
        return sInstance;
    }

    public final SdkUiImpl getUi() {
        return this.uiImpl;
    }

    public final void setCallback(UiSessionManager callback) {
        this.callback = callback;
    }

    public GameAppContext(Context context, Gson gson) {
        this.context = context;
        ArgumentValidator.requireNonNull(context, configName);
        this.timestamp = TimeUtils.now();
        this.clientId = SecretKeyLoader.getKeyMaterial(context).getAlias();
        this.clientKey = SecretKeyLoader.getKeyMaterial(context).getKeyId();
        PreferenceStore2.putString(context, sessionKeyName, clientId);
        this.gson = gson;
        this.uiImpl = new SdkUiImpl(this, SdkUICLImpl.INSTANCE);
    }

    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        sessionKeyName = ExtendedObserverImplementation.decryptString("");
        configName = ExtendedObserverImplementation.decryptString("");
    }

    @Override
    public final String getClientId() {
        return this.clientId;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    /** The app context under the name the cloud-save actions call. */
    public final Context valueOf() {
        return this.context;
    }

    @Override
    public final Gson getGson() {
        return this.gson;
    }

    @Override
    public final String getPackageName() {
        return this.context.getPackageName();
    }

    @Override
    public final Integer getResponseCode() {
        return this.responseCode;
    }

    public final String getClientKey() {
        return this.clientKey;
    }
}
