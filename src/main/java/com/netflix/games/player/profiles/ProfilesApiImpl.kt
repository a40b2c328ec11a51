package com.netflix.games.player.profiles

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The profiles API over the platform's current profile ([store]) and the backend's profiles ([service]). */
internal class ProfilesApiImpl(
    val store: ProfileStore,
    val service: ProfileService,
    val config: Logger,
) : ProfilesApi {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun getCurrentProfile(): NetflixResult<CurrentProfile> = store.getCurrentProfile()

    override fun fetchProfiles(playerIds: Set<PlayerId>, callback: Callback<Map<PlayerId, ProfileResult>>) {
        scope.launch { callback.onResult(service.fetchProfiles(playerIds)) }
    }

    override fun setPreferredLanguage(language: String, callback: Callback<String>) {
        scope.launch { callback.onResult(service.setPreferredLanguage(language).also { keep(it) }) }
    }

    override fun resetPreferredLanguage(callback: Callback<String>) {
        scope.launch { callback.onResult(service.resetPreferredLanguage().also { keep(it) }) }
    }

    /** The language the backend (or the offline cache) settled on becomes the current profile's. */
    private fun keep(result: NetflixResult<String>) {
        result.data?.let { store.setPreferredLanguage(it) }
    }
}
