package app.leaderboardcache

import app.controller.GameSessionAgent

/** What the leaderboards keep of the game session: its agent, read for the session id they log. */
class CachedStore(cache: GameSessionAgent?) {
    val sessionAgent: GameSessionAgent? = cache

    val profile: GameSessionAgent?
        get() = sessionAgent
}
