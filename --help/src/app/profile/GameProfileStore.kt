package app.profile

import app.activitywait.ActivityWaitStore
import app.autohandle.SessionHolder
import app.controller.GameSessionAgent
import app.error.StatusInfo
import app.platform.SilentLogger
import app.stats.events.ErrorReporterSink
import app.settings2.AppComponent
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.CurrentProfileGetError
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.player.profiles.CurrentProfile
import com.netflix.games.player.profiles.ProfileStore
import com.netflix.games.util.Logger
import com.netflix.games.util.LoggingContext
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import java.util.UUID

class GameProfileStore internal constructor(
    private val nfPlatform: NetflixPlatform,
    private val nfService: UserAgent,
    private val profileRepository: GameSessionAgent,
    private val gameConfig: AppComponent,
    errorReporter: ErrorReporterSink,
    logger: SilentLogger,
    stringSecret: String
) : ProfileStore, LoggingContext {

    override val logger: Logger = logger
    override val tag: String
        get() = StatusInfo.decodeXor("")

    private val profileAdapter = SessionHolder(errorReporter)

    override fun getCurrentProfile(): NetflixResult<CurrentProfile> {
        val nfProfile = nfService.getCurrentProfile()
        val repositorySessionId = profileRepository.getSessionId()

        val sessionId = UUID.randomUUID().toString()
        val loggedProfile: NetflixResult<CurrentProfile> = when {
            !nfPlatform.isReady() -> {
                logDebug(StatusInfo.decodeXor(""))
                NetflixResult.withError(-2, StatusInfo.decodeXor(""))
            }
            nfProfile == null || nfService.shouldShowProfileGateOrMenu() -> {
                logDebug(StatusInfo.decodeXor(""))
                NetflixResult.withError(-3, StatusInfo.decodeXor(""))
            }
            else -> {
                val profile = AchievementStatusConverter(
                    nfProfile.ucid,
                    nfProfile.fullHandle,
                    nfProfile.gamePreferredLanguage,
                    LeaderboardMappers(
                        nfProfile.gamerProfileId,
                        nfProfile.gamerAccessToken,
                        profileAdapter,
                        profileRepository,
                        gameConfig,
                        ActivityWaitStore
                    )
                )

                NetflixResult.withData(profile)
            }
        }
        val error = loggedProfile.error
        if (error != null) {
            val message = CurrentProfileGetError(
                1L,
                null,
                sessionId,
                ErrorType.profile,
                ErrorDetails(
                    error.message,
                    ErrorCodes.getErrorString(error.code),
                    false,
                    null,
                    null
                ),
                repositorySessionId
            )
            com.netflix.cl.Logger.logEvent(message)
        }
        return loggedProfile
    }

    override fun setPreferredLanguage(language: String) {
        nfService.setPreferredLanguage(language)
    }
}
