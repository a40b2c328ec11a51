// Stand-in for the game engine's volume-change listener that VolumeMonitor and VolumeObserver
// take; the engine itself is not here.
package com.unity3d.player;

interface VolumeListener {
}
