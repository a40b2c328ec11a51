package com.netflix.games.player.profiles

import com.netflix.games.Callback
import com.netflix.games.NetflixResult

/** The player's profiles: the current one, other players' by id, and the current one's preferred language. */
interface ProfilesApi {
    fun getCurrentProfile(): NetflixResult<CurrentProfile>

    fun fetchProfiles(playerIds: Set<PlayerId>, callback: Callback<Map<PlayerId, ProfileResult>>)

    fun setPreferredLanguage(language: String, callback: Callback<String>)

    fun resetPreferredLanguage(callback: Callback<String>)
}
