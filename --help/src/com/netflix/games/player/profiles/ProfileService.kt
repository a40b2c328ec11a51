package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

/** The players' profiles as the backend gives them. */
interface ProfileService {
    suspend fun setPreferredLanguage(language: String): NetflixResult<String>

    suspend fun fetchProfiles(set: Set<PlayerId>): NetflixResult<Map<PlayerId, ProfileResult>>

    suspend fun resetPreferredLanguage(): NetflixResult<String>
}
