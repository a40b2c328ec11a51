package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

/** The current profile as the platform holds it. */
interface ProfileStore {
    fun getCurrentProfile(): NetflixResult<CurrentProfile>

    fun setPreferredLanguage(language: String)
}
