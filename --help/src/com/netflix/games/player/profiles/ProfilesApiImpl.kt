package com.netflix.games.player.profiles

import com.netflix.games.util.Logger

/** The profiles API over the platform's current profile ([store]) and the backend's profiles ([service]). */
internal class ProfilesApiImpl(
    val store: ProfileStore,
    val service: ProfileService,
    val config: Logger,
) : ProfilesApi
