package com.netflix.games.player.profiles

/** The player's profiles. No caller in the tree names its members yet. */
interface ProfilesApi
