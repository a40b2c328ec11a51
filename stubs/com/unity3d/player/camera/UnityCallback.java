// Stand-in for the game engine's camera callback that CameraController holds.
package com.unity3d.player.camera;

public interface UnityCallback {
}
