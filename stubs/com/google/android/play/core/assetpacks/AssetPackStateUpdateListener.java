// Stand-in for Play's asset-pack state listener (not served by the registries here), which the
// engine's AssetPackStateListener implements.
package com.google.android.play.core.assetpacks;

public interface AssetPackStateUpdateListener {
    void onStateUpdate(AssetPackState state);
}
