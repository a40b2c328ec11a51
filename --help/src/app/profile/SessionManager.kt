package app.profile

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.HtmlFormatter
import com.netflix.mediaclient.util.PreferenceStore
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex

class SessionManager(
    private val store: PreferenceStore,
    private val userAgent: UserAgent,
    private val sessionSource: SessionStatusFetcher,
    private val languageSource: LanguageStatusFetcher,
    override val coroutineContext: CoroutineContext,
    private val maxRetries: Int,
    private val retryDelayMs: Long
) : CoroutineScope {

    constructor(
        store: PreferenceStore,
        userAgent: UserAgent,
        sessionSource: SessionStatusFetcher,
        languageSource: LanguageStatusFetcher
    ) : this(store, userAgent, sessionSource, languageSource, Dispatchers.IO, 5, 30_000L)

    val currentProfile = AtomicReference<ProfileSession?>(loadStoredProfile())

    private val mutex = Mutex()

    private fun loadStoredProfile(): ProfileSession? {
        val activeGuid = userAgent.currentProfileGuid ?: return null
        val prefKey = "${ProfileSession.aTc("")}$activeGuid"
        val language = if (HtmlFormatter.isEmpty(prefKey)) {
            Log.logWarning(ProfileSession.aTc(""), ProfileSession.aTc(""))
            null
        } else {
            try {
                store.prefs.getString(prefKey, null)
            } catch (error: Throwable) {
                Log.logErrorWithThrowable(ProfileSession.aTc(""), ProfileSession.aTc(""), error)
                null
            }
        }
        return language?.let { ProfileSession(it, activeGuid) }
    }

    fun clearSession(profileGuid: String) {
        currentProfile.set(null)
        store.removeKey("${ProfileSession.aTc("")}$profileGuid")
        store.apply()
    }

    fun updateSession(profile: ProfileSession) {
        val prefKey = "${ProfileSession.aTc("")}${profile.profileGuid}"
        val value = profile.language
        if (HtmlFormatter.isEmpty(prefKey)) {
            Log.logWarning(ProfileSession.aTc(""), ProfileSession.aTc(""))
        } else {
            try {
                store.editor.putString(prefKey, value)
            } catch (error: Throwable) {
                Log.logErrorWithThrowable(ProfileSession.aTc(""), ProfileSession.aTc(""), error)
            }
        }
        store.apply()
    }

    internal suspend fun restoreSession() {
        Log.d(ProfileSession.aTc(""), ProfileSession.aTc(""))
        val activeProfile = currentProfile.get()
        val language = activeProfile?.language
        if (language == null) {
            Log.d(ProfileSession.aTc(""), ProfileSession.aTc(""))
        } else if (language.isEmpty()) {
            runWithRetry(activeProfile) { sessionSource.fetchStatus() }
        } else {
            runWithRetry(activeProfile) { languageSource.fetchLanguageStatus(it.language) }
        }
    }

    private suspend fun runWithRetry(
        initialProfile: ProfileSession?,
        fetch: suspend (ProfileSession) -> FetchResult
    ) {
        if (initialProfile == null) {
            Log.d(ProfileSession.aTc(""), ProfileSession.aTc(""))
            return
        }
        var profile = initialProfile
        var attempt = 1
        while (attempt <= maxRetries) {
            if (profile != currentProfile.get()) {
                Log.d(ProfileSession.aTc(""), ProfileSession.aTc(""))
                return
            }
            if (profile.profileGuid != userAgent.currentProfileGuid) {
                Log.d(ProfileSession.aTc(""), ProfileSession.aTc(""))
                clearSession(profile.profileGuid)
                return
            }
            when (fetch(profile)) {
                FetchResult.SUCCESS -> {
                    Log.d(ProfileSession.aTc(""), ProfileSession.aTc(""))
                    clearSession(profile.profileGuid)
                    return
                }
                FetchResult.NON_RETRYABLE_ERROR -> {
                    Log.d(ProfileSession.aTc(""), ProfileSession.aTc(""))
                    return
                }
                FetchResult.RETRYABLE_ERROR -> {
                    // Wait grows linearly with the attempt number
                    delay(retryDelayMs * attempt)
                    attempt++
                }
            }
        }
        clearSession(profile.profileGuid)
        Log.logError(ProfileSession.aTc(""), "${ProfileSession.aTc("")}$maxRetries${ProfileSession.aTc("")}")
    }
}
