package app.profile

import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.CurrentProfile

/** The profile playing now, as the profiles API hands it out; the legacy credentials come from [legacy]. */
class AchievementStatusConverter(
    id: String,
    handle: String?,
    preferredLanguage: String?,
    private val legacy: LeaderboardMappers,
) : CurrentProfile(id, handle, preferredLanguage) {
    override fun getLegacyGamerProfileId(): NetflixResult<String> = legacy.getLegacyGamerProfileId()

    override fun getLegacyGamerAccessToken(): NetflixResult<String> = legacy.getLegacyGamerAccessToken()
}
