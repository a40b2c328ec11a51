package app.leaderboards

/** The leaderboards' platform listener: it takes the user agent once the platform is ready. */
typealias PlatformListener = UserLoginCallback
