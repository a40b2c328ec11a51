// Stand-in for Play's asset-pack state (not served by the registries here), which the engine's
// AssetPackStateListener receives.
package com.google.android.play.core.assetpacks;

public abstract class AssetPackState {
}
