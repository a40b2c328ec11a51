// Stand-in for the game engine's asset-pack interface that AssetPackManagerWrapper implements;
// its methods are the wrapper's native ones.
package com.unity3d.player;

interface AssetPackWrapperApi {
}
