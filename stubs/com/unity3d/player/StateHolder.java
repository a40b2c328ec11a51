// Stand-in for the game engine's player state, which PlayerController holds; the engine itself
// is not here.
package com.unity3d.player;

class StateHolder {
}
