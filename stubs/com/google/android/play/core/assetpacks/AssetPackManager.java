// Stand-in for Play's asset-pack manager (not served by the registries here): the engine's
// AssetPackManagerWrapper takes one from AssetPackManagerFactory and calls it only from native code.
package com.google.android.play.core.assetpacks;

public interface AssetPackManager {
}
