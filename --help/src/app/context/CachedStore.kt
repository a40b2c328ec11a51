package app.context

/** The leaderboards' session cache under the name its readers import. */
typealias CachedStore = app.leaderboardcache.CachedStore
