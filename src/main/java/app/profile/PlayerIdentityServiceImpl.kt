/*
 * Fetches player identities and sets or resets the current profile's preferred language, wrapping
 * each call in start and end analytics events tied together by a random request id. The remote
 * work is done by fetcher objects built on the user agent. Any exception they throw becomes an
 * error result through errorResult. The two language calls share one flow: clear the tracked
 * session for the current profile guid, call the fetcher, and on error code -7 record the language
 * in the SessionManager instead and report success. The constructor builds that SessionManager and
 * registers a network callback, so both are in place before any call.
 */
package app.profile

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.SystemClock
import app.controller.GameSessionAgent
import app.graphql.PlayerIdentityFetcher
import app.graphql.ProfileQueryFetcher
import app.graphql.ProfileStatusFetcher
import app.graphql.playerStatus
import app.platform.SilentLogger
import app.stats.events.ErrorReporterSink
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesRequest
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesResponse
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageReset
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageResetCached
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageResetEnd
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageSet
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageSetCached
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageSetEnd
import com.netflix.cl.model.game.PlayerIdentity
import com.netflix.cl.model.game.PlayerIdentityResult
import com.netflix.cl.model.game.PlayerIdentityServiceStatus
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.PlayerId
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.player.profiles.ProfileService
import com.netflix.games.util.Logger
import com.netflix.games.util.LoggingContext
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.PreferenceStore
import java.util.UUID

class PlayerIdentityServiceImpl : ProfileService, LoggingContext {
    override val logger: Logger
    override val tag: String = ""
    val platform: NetflixPlatform
    val userAgent: UserAgent
    val session: GameSessionAgent
    val eventReporter: ErrorReporterSink
    /**
     * Holds per-profile language sessions; the language calls both clear it and, on the -7 path,
     * write to it.
     */
    val profileTracker: SessionManager
    internal constructor(platform: NetflixPlatform, userAgent: UserAgent, session: GameSessionAgent, eventReporter: ErrorReporterSink, logger: SilentLogger, name: String) {
        this.platform = platform
        this.userAgent = userAgent
        this.session = session
        this.logger = logger
        this.eventReporter = eventReporter
        // The two status fetchers receive this service, so the tracker can reach back into it.
        this.profileTracker = SessionManager(
            PreferenceStore(userAgent.getClientContext().context),
            userAgent,
            SessionStatusFetcher(this),
            LanguageStatusFetcher(this)
        )
        // Registration happens once, in the constructor, and the callback is handed this service
        // instance.
        val netRequest = NetworkRequest.Builder()
            .addCapability(12)
            .build()
        (userAgent.getClientContext().context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager)
            .registerNetworkCallback(netRequest, NetworkRestoreCallback(this))
    }
    /**
     * Logs the message, then picks the code by exception type; for example
     * IllegalStateException("x") gives withError(-2, "x") and any other exception gives -1.
     */
    fun <T> errorResult(error: Exception): NetflixResult<T> {
        logError("" + error.message)
        val code = if (error is IllegalStateException) -2 else -1
        return NetflixResult.withError(code, error.message)
    }
    override suspend fun setPreferredLanguage(language: String): NetflixResult<String> {
        // The request id links the start, cached and end events of one call; count is the start
        // time used for the duration field.
        val req = UUID.randomUUID().toString()
        val count = SystemClock.elapsedRealtime()
        com.netflix.cl.Logger.logEvent(PreferredLanguageSet(language, req, session.sessionId))
        val currentProfileGuid = userAgent.currentProfileGuid
        // The session is cleared before the remote call, so a stored language survives only if the
        // -7 branch writes a new one.
        if (currentProfileGuid != null) {
            profileTracker.clearSession(currentProfileGuid)
        }
        var direct = false
        var response = fetchPlayerProfile(language)
        // A network failure (-7) keeps the language locally for the current profile
        if (response.error?.code == -7) {
            val status = userAgent.currentProfileGuid
            if (status != null) {
                // The cached session pairs the requested language with the current guid and is
                // both set as current and stored through updateSession.
                val cachedProfile = ProfileSession(language, status)
                profileTracker.currentProfile.set(cachedProfile)
                profileTracker.updateSession(cachedProfile)
                com.netflix.cl.Logger.logEvent(PreferredLanguageSetCached(language, req, session.sessionId))
                // A network failure is reported to the caller as success with the requested
                // language, and direct marks that it was only stored locally.
                response = NetflixResult.withData(language)
                direct = true
            } else {
                logError("")
                // Without a current profile there is nothing to store against, so -3 replaces the
                // network error.
                response = NetflixResult.withError(-3, "")
            }
        }
        val accountToken = session.sessionId
        // Duration is elapsed milliseconds since count; the error code is sent as a string, or
        // null on success.
        com.netflix.cl.Logger.logEvent(
            PreferredLanguageSetEnd(
                language,
                response.error?.message,
                direct,
                1L,
                response.error?.code?.toString(),
                SystemClock.elapsedRealtime() - count,
                req,
                accountToken,
            ),
        )
        return response
    }
    override suspend fun fetchProfiles(set: Set<PlayerId>): NetflixResult<Map<PlayerId, ProfileResult>> {
        val list = set.map { playerId -> playerId.value }
        val sessionId = session.sessionId
        com.netflix.cl.Logger.logEvent(GetPlayerIdentitiesRequest(list.toTypedArray(), sessionId))
        val result: NetflixResult<Map<PlayerId, ProfileResult>> = when {
            // A platform that is not ready yields -2 without calling the fetcher, the same code
            // errorResult gives for IllegalStateException.
            !platform.isReady() -> NetflixResult.withError(-2, "")
            else -> try {
                    PlayerIdentityFetcher(userAgent, list).fetchPayload()
            } catch (e: Exception) {
                    errorResult(e)
            }
        }
        // Each profile result becomes a PlayerIdentityResult with an identity only when a profile
        // is present; missing data yields an empty array.
        val response = result.data?.values?.map { profileResult ->
            PlayerIdentityResult(
                profileResult.profile?.let { profile -> PlayerIdentity(profile.playerId) },
                profileResult.playerStatus(),
            )
        }?.toTypedArray() ?: arrayOf()
        // Known codes map to specific statuses; any other error code falls back to errorUnknown,
        // and no error gives ok.
        com.netflix.cl.Logger.logEvent(
            GetPlayerIdentitiesResponse(
                when (result.error?.code) {
                    -1 -> PlayerIdentityServiceStatus.errorUnknown
                    -2001 -> PlayerIdentityServiceStatus.errorLimitExceeded
                    -7 -> PlayerIdentityServiceStatus.errorNetwork
                    -2 -> PlayerIdentityServiceStatus.errorPlatformNotInitialized
                    else -> if (result.error == null) PlayerIdentityServiceStatus.ok else PlayerIdentityServiceStatus.errorUnknown
                },
                response,
                sessionId,
            ),
        )
        // The result is returned unchanged; the mapping above only feeds the response event.
        return result
    }
    override suspend fun resetPreferredLanguage(): NetflixResult<String> {
        val req = UUID.randomUUID().toString()
        com.netflix.cl.Logger.logEvent(PreferredLanguageReset(req, session.sessionId))
        val count = SystemClock.elapsedRealtime()
        val key = userAgent.currentProfileGuid
        if (key != null) {
            profileTracker.clearSession(key)
        }
        var direct = false
        // Same flow as setPreferredLanguage, but with the query fetcher and with an empty language
        // marking the reset.
        var success = fetchUserState()
        // A network failure (-7) clears the language locally for the current profile
        if (success.error?.code == -7) {
            val activeGuid = userAgent.currentProfileGuid
            if (activeGuid != null) {
                val resetItem = ProfileSession("", activeGuid)
                // The empty string stands for "no preferred language" in the stored session.
                profileTracker.currentProfile.set(ProfileSession("", activeGuid))
                profileTracker.updateSession(resetItem)
                PreferredLanguageResetCached(req, session.sessionId).also {
                    com.netflix.cl.Logger.logEvent(it)
                }
                // The cached reset reports the profile's primaryLanguage, or an empty string when
                // there is no current profile object.
                success = NetflixResult.withData(
                    userAgent.currentProfile?.primaryLanguage ?: "",
                )
                direct = true
            } else {
                logError("")
                // No current profile guid turns the network error into -3, as in
                // setPreferredLanguage.
                success = NetflixResult.withError(-3, "")
            }
        }
        val sessionId = session.sessionId
        com.netflix.cl.Logger.logEvent(
            PreferredLanguageResetEnd(
                success.error?.message,
                direct,
                1L,
                success.error?.code?.toString(),
                SystemClock.elapsedRealtime() - count,
                req,
                sessionId,
            ),
        )
        return success
    }
    /**
     * Backs resetPreferredLanguage; failures come back as -1 or -2 through errorResult rather than
     * as exceptions.
     */
    suspend fun fetchUserState(): NetflixResult<String> {
        return try {
            ProfileQueryFetcher(userAgent).fetch()
        } catch (e: Exception) {
            errorResult(e)
        }
    }
    /**
     * Backs setPreferredLanguage and passes the requested language to the status fetcher.
     */
    suspend fun fetchPlayerProfile(language: String): NetflixResult<String> {
        return try {
            ProfileStatusFetcher(userAgent, language).fetchStatus()
        } catch (e: Exception) {
            errorResult(e)
        }
    }
    companion object
}
