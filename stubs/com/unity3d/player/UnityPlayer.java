// Stand-in for the game engine's player view, which the engine's Java classes hold; the engine
// itself is not here.
package com.unity3d.player;

public class UnityPlayer {
}
