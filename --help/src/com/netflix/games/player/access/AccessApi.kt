package com.netflix.games.player.access

/** The player's access to the game. No caller in the tree names its members yet. */
interface AccessApi
