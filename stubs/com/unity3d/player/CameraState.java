// Stand-in for the game engine's camera states; CameraController starts in initial.
package com.unity3d.player;

enum CameraState {
    initial
}
