package com.netflix.mediaclient.service.user

import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.agent.AgentBase
import app.auth.LogoutHandler
import app.graphql.GraphQlClient
import app.agent.AgentRegistry
import app.coroutines.PlayerAccessResult
import app.coroutines.PlayerAccessState
import app.license.ProfileRepository
import app.status.StatusCodeError2
import app.stats.events.ErrorReporterSink
import app.status.StatusConstants
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.util.HandlerHolder
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

/**
 * The platform's sign-in agent: the signed-in user, its profiles and the profile playing now.
 */
class UserAgentImpl(clientContext: PlatformClientContext, dependencies: List<String>) :
    AgentBase(clientContext, dependencies), UserAgent {

    // The package decoder (SignInCallback.decode) is not in the build yet; its names are empty at run time.
    override val agentName: String = ""

    val listeners = CopyOnWriteArrayList<UserStatusListener>()

    /** The signed-in user, its profiles and the selected profile, as the sign-in workflows keep them. */
    @get:JvmName("stateValue")
    private val state by lazy { UserSessionState(clientContext, HandlerHolder.handler, locator) }

    fun getState(): UserSessionState = state

    @get:JvmName("currentProfileValue")
    private val currentProfile: UserProfile?
        get() = state.currentProfile

    /** Set when the signed-in user id differs from the one stored before: that user's local data is to go. */
    @Volatile
    var pendingUserDataDeletion = false

    /** The MSL client's sign-in entry: it keeps the token it is given as the user's credentials. */
    private val mslClient = object : EntryPage() {
        override fun storeToken(token: String?) {
            state.credentials.setToken(token)
        }

        override fun onCredentialsChanged() {
            state.credentials.clearCachedCredentials()
        }
    }.also { it.entryName = agentName; it.serviceContainer = this }

    fun getMslClient(): EntryPage = mslClient

    fun getMSLUserCredentialRegistry() = state.credentials

    /** Set while a login or logout request is out. */
    val loginInProgress = AtomicBoolean(false)

    override fun getCurrentProfileGuid(): String? = currentProfile?.profileGuid

    override fun getCurrentPlayerId(): String? = currentProfile?.gamerProfileId

    override fun isUserLoggedIn(): Boolean = currentProfile != null

    override fun isCurrentProfileActivated(): Boolean = getUserState() == UserAgent.UserState.ACCOUNT_COMPLETE

    override fun getCurrentProfile(): UserProfile? = currentProfile

    override fun getAllProfiles(): Array<UserProfile>? = state.profiles?.toTypedArray()

    override fun getUserState(): UserAgent.UserState = state.getUserState()

    override fun addListener(listener: UserStatusListener) {
        listeners.addIfAbsent(listener)
    }

    override fun removeListener(listener: UserStatusListener) {
        listeners.remove(listener)
    }

    override fun selectProfile(profileGuid: String?, profileName: String?, callback: UserAgentCallback?) {
        val profile = state.profiles?.firstOrNull { it.profileGuid == profileGuid }
        if (profile == null) {
            callback?.onProfileChangeComplete(StatusCodeError2(StatusCode.UNKNOWN_PROFILE), profileGuid, profileName, null)
            return
        }
        // A PIN-locked profile is chosen with its PIN only (the check of ProfileSwitchService); the PIN comes as the second argument.
        if (profile.isProfilePinLocked && state.pins[profile.profileGuid].let { it == null || it != profileName }) {
            callback?.onProfileChangeComplete(StatusConstants.PROFILE_PIN_MISMATCH, profileGuid, null, null)
            return
        }
        state.selectProfile(profileGuid, ResolveContinuation.PROFILE_SELECTED)
        listeners.forEach { it.onProfileChange(true) }
        callback?.onProfileChangeComplete(StatusConstants.OK, profile.profileGuid, profile.profileName, null)
    }

    override fun logoutUser(callback: UserAgentCallback?) {
        requestNgpAccessLogout(UserAgent.LogoutReason.USER_REQUEST, callback)
    }

    /** Sends the backend's logout; its answer, or its failure, ends the session here ([PerformClientLogoutCallback]). */
    override fun requestNgpAccessLogout(reason: UserAgent.LogoutReason, callback: UserAgentCallback?) {
        loginInProgress.set(true)
        LogoutHandler(getGraphQLRepository() as GraphQlClient, PerformClientLogoutCallback(this, reason, callback)).launchLogout()
    }

    private val profileStore: ProfileRepository
        get() = locator.findAgent(ProfileRepository::class.java) as ProfileRepository

    private val loginConfigStore by lazy { LoginConfigStore(context, profileStore) }

    override fun loginUser(params: LoginParams, callback: UserAgentCallback) {
        PasswordLoginHandler(HandlerHolder.handler, this, profileStore).loginWithPassword(params, LoginWorkflowCallback(this, callback), true)
    }

    override fun refreshProfiles(callback: RefreshAccountWorkflow.RefreshAccountCallback?) {
        AccountRefresher(this).refreshAccount(callback, true)
    }

    override fun getNgpLoginConfiguration(callback: UserAgent.NgpLoginConfigCallback?) {
        synchronized(loginConfigStore.lock) { callback?.let { loginConfigStore.callbacks.add(it) } }
        loginConfigStore.requestLoginConfig()
    }

    override fun getCurrentAppLanguage(): String? =
        UserLocaleManager.get(context).resolveCurrentLocale().locale?.toLanguageTag()

    override fun requestMslLogout() {
        requestNgpAccessLogout(UserAgent.LogoutReason.MSL, null)
    }

    override fun requestSharedLogout() {
        requestNgpAccessLogout(UserAgent.LogoutReason.SharedLogout, null)
    }

    /** True when another app of the family signed out after this one last did (its local user data is then cleared). */
    suspend fun performSharedLogoutCheck(): Boolean = suspendCoroutine { continuation ->
        (locator as AgentRegistry).storeApi.readLogoutStore(SharedLogoutCheckListener(this, continuation))
    }

    /** Signs in with the SSO token the family's apps share; without one (or on failure) the player is to log in. */
    suspend fun startSsoFlow(): PlayerAccessResult {
        val status = SsoSignInHandler(HandlerHolder.handler, this, profileStore, (locator as AgentRegistry).storeApi, ErrorReporterSink())
            .signInWithSsoStore()
        return when {
            !status.isSucceeded() -> PlayerAccessResult(PlayerAccessState.LOGIN_REQUIRED, status)
            getUserState() == UserAgent.UserState.ACCOUNT_COMPLETE -> PlayerAccessResult(PlayerAccessState.READY, status)
            else -> PlayerAccessResult(PlayerAccessState.PROFILE_GATE, status, null, ProfileGateReason.currentProfileIncomplete)
        }
    }

    override fun onGamerAccessTokenRenewed(gamerAccessToken: String?) {
        currentProfile?.gamerAccessToken = gamerAccessToken
    }

    override fun shouldShowProfileGateOrMenu(): Boolean =
        currentProfile != null && getUserState() != UserAgent.UserState.ACCOUNT_COMPLETE

    override fun setPreferredLanguage(language: String?) {
        currentProfile?.gamePreferredLanguage = language
    }

    /** Forgets the signed-in account and tells the listeners why. */
    fun handleLogout(reason: UserAgent.LogoutReason) {
        state.logout(reason)
        launch { FlushLogsOnLogout1(this@UserAgentImpl)(this) }
        listeners.forEach { it.onLogout(reason) }
    }

    /** Forgets the user's token kept in the preferences (the user the secured requests name). */
    fun clearPreferenceFlag() = state.credentials.setToken(null)

    /** Checks the signed-in user again: without one the login is asked for, with one the profile gate. */
    fun refreshLoginState() = state.verifyCurrentUser()

    override fun doInit() {
        // The user agent's login and logout broadcast; from this app only.
        ContextCompat.registerReceiver(context, HeadlessAuthReceiver(this),
            IntentFilter(HeadlessAuthReceiver.loginAction).apply { addAction(HeadlessAuthReceiver.logoutAction) }, ContextCompat.RECEIVER_NOT_EXPORTED)
        onStatus(StatusConstants.OK)
    }
}
