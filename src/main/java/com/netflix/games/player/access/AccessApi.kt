package com.netflix.games.player.access

import com.netflix.games.Callback

/** The player's access to the game. */
interface AccessApi {
    /** Checks the player's access, shows the screen that it needs (login, profile gate, error) and hands back who has access. */
    fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>)

    /** The same request from the SDK's UI, which closes once the player has access. */
    fun showNetflixUi(callback: Callback<PlayerAccessInfo>)
}
