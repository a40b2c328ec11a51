// Stand-in for the game engine's text-input handler, which TextInputBase holds; the engine itself
// is not here.
package com.unity3d.player;

interface TextInputHandler {
}
