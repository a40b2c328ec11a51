package app.profile

import app.activitywait.ActivityWaitStore
import app.autohandle.SessionHolder
import app.controller.GameSessionAgent
import app.settings2.AppComponent
import app.settings2.DependencyGraph
import com.netflix.cl.model.event.discrete.game.mobile.GamerProfileIdAccess
import com.netflix.cl.model.event.discrete.game.mobile.LegacyNetflixAccessTokenGet
import com.netflix.cl.model.event.discrete.game.mobile.LegacyNetflixAccessTokenGetEnd
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import java.util.UUID

/**
 * The current profile's legacy gamer id and access token, handed out while the app-start config
 * supports them; each read is logged as a CL event.
 */
class LeaderboardMappers(
    private val gamerProfileId: String?,
    private val gamerAccessToken: String?,
    private val sessionHolder: SessionHolder,
    private val session: GameSessionAgent,
    private val config: AppComponent,
    private val clock: ActivityWaitStore,
) {
    private fun appConfig() = (config as DependencyGraph).configStore.value.getConfig()

    fun getLegacyGamerProfileId(): NetflixResult<String> {
        com.netflix.cl.Logger.logEvent(GamerProfileIdAccess(UUID.randomUUID().toString(), session.sessionId))
        return when {
            appConfig().isLegacyGamerProfileIdSupported != true -> NetflixResult.withError(ErrorCodes.Common.NOT_SUPPORTED)
            gamerProfileId == null -> NetflixResult.withError(ErrorCodes.Common.PLAYER_NOT_SELECTED)
            else -> NetflixResult.withData(gamerProfileId)
        }
    }

    fun getLegacyGamerAccessToken(): NetflixResult<String> {
        val transaction = UUID.randomUUID().toString()
        val start = clock.elapsed()
        com.netflix.cl.Logger.logEvent(LegacyNetflixAccessTokenGet(transaction, session.sessionId))
        val result: NetflixResult<String> = when {
            appConfig().isLegacyGamerAccessTokenSupported != true -> NetflixResult.withError(ErrorCodes.Common.NOT_SUPPORTED)
            gamerAccessToken == null -> NetflixResult.withError(ErrorCodes.Common.PLAYER_NOT_SELECTED)
            else -> NetflixResult.withData(gamerAccessToken)
        }
        val error = result.error
        com.netflix.cl.Logger.logEvent(
            LegacyNetflixAccessTokenGetEnd(
                error?.message,
                false,
                1L,
                error?.let { ErrorCodes.getErrorString(it.code) },
                clock.elapsed() - start,
                transaction,
                session.sessionId,
            ),
        )
        return result
    }
}
