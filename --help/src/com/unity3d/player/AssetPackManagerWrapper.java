package com.unity3d.player;

import android.app.Activity;
import android.content.Context;

import androidoyunclub0.androidoyunclub;
import androidoyunclub0.hidden.Hidden0;

import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;

import java.util.HashSet;

class AssetPackManagerWrapper implements AssetPackWrapperApi
{
    private static AssetPackManagerWrapper instance;
    private AssetPackManager assetPackManager;
    private HashSet registeredCallbacks;
    private Object pending;

    static {
        androidoyunclub.registerNativesForClass(107, AssetPackManagerWrapper.class);
        Hidden0.special_clinit_107_170(AssetPackManagerWrapper.class);
    }

    /**
     * The constructor is private, so only this class can create one. It refuses to run once
     * instance is non-null.
     */
    private AssetPackManagerWrapper(Context context)
    {
        // This only tests instance and never assigns it. A second construction is stopped only
        // after instance has been set.
        if (instance == null)
        {
            // Play Core's factory supplies the AssetPackManager for this context.
            assetPackManager = AssetPackManagerFactory.getInstance(context);
            registeredCallbacks = new HashSet();
            return;
        }

        throw new RuntimeException("AssetPackManagerWrapper should be created only once. Use getInstance() instead.");
    }

    public static native AssetPackWrapperApi a(Context context);
    private static native int a(Throwable t);

    public native void a(String[] packs, IAssetPackManagerDownloadStatusCallback callback);

    public native Object a(IAssetPackManagerDownloadStatusCallback callback);

    public native void a(Object listener);

    public native void b(String packName);

    public native void a(String[] packs, IAssetPackManagerStatusQueryCallback callback);

    public native void a(Activity activity, IAssetPackManagerMobileDataConfirmationCallback callback);

    public native String a(String packName);

    public native void a(String[] packNames);
}
