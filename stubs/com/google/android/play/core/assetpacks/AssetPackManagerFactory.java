// Stand-in for Play's asset-pack manager factory (not served by the registries here): a device
// without Play's asset delivery, so the manager it gives has nothing to deliver.
package com.google.android.play.core.assetpacks;

import android.content.Context;

public final class AssetPackManagerFactory {
    private AssetPackManagerFactory() {
    }

    public static AssetPackManager getInstance(Context context) {
        return new AssetPackManager() {
        };
    }
}
