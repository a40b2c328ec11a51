package app.analytics

/** The leaderboards' session cache under the name its readers import. */
typealias CachedStore = app.leaderboardcache.CachedStore
