// Stand-in for the game engine's asset-pack callback that the engine's listeners and tasks hold.
package com.unity3d.player;

public interface IAssetPackManagerStatusQueryCallback {
}
