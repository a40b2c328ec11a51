package com.netflix.games

import app.activitywait.GamesApiFactory
import app.platform.AppContext

/**
 * The SDK of the per-feature APIs: the one instance that the app's start (`NetflixSdkInitializer`) hands
 * out. Its API factory is made on first use, from the application that start recorded.
 */
class NetflixGames private constructor() {

    val factory: GamesApiFactory by lazy { GamesApiFactory(AppContext.getApplication) }

    val achievementApi get() = factory.achievementsApi.value
    val blobStoreApi get() = factory.sessionApi.value
    val statsApi get() = factory.progressionApi.value
    val leaderboardsApi get() = factory.leaderboardsApi.value
    val accessApi get() = factory.accessApi.value
    val profilesApi get() = factory.profilesApi.value
    val notificationsApi get() = factory.notificationsApi.value
    val deepLinksApi get() = factory.deepLinksApi.value
    val crashReportingApi get() = factory.crashReportingApi.value
    val telemetryApi get() = factory.telemetryApi.value

    companion object {
        @JvmStatic
        val instanceInternal: NetflixGames by lazy { NetflixGames() }

        @JvmStatic
        fun getInstance(): NetflixGames = instanceInternal
    }
}
