/*
 * Keeps the in-memory sign-in state: the credentials token, current user, the profile list backed
 * by preferences, the selected profile and whether it is unlocked. activateProfile sets the token,
 * merges the profile into the list and selects it; selectProfile resolves a guid against the list
 * and decides profileUnlocked from the reason. getUserState, getProfileGateReason and
 * isProfileSelected all derive their answers from currentProfile and profileUnlocked. logout
 * clears that state and, unless told to skip, writes a shared logout record through the store API.
 * verifyCurrentUser restores a profile or starts a UI flow, running UI flows asynchronously
 * through launchFlow.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import android.os.Handler
import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.ProfileGuid
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.User
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.util.HtmlFormatter
import com.netflix.mediaclient.util.PreferenceStore2
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import app.agent.AgentHost
import app.account.IdToken2
import app.crashreport.Breadcrumbs
import app.crashreport.CrashReporterDelegate
import app.agent.AgentRegistry
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds the signed-in user, its profiles and the selected profile.
 */
class UserSessionState(
    val platformClientContext: PlatformClientContext,
    handler: Handler,
    agentHost: AgentHost
) {
    val context: Context = platformClientContext.getContext()

    val credentials: MslUserCredentials = MslUserCredentials(context, agentHost)
    /**
     * Read once from preferences at construction; logout does not change it.
     */
    @JvmField
    val userGuid: String? = UserProfileUtils.getUserGuidPref(context)

    val agentHost: AgentHost = agentHost

    var currentUser: User? = null

    var currentProfile: UserProfile? = null

    /**
     * Null means not yet loaded; updateProfileList loads it lazily, and logout resets it to null.
     */
    var profiles: MutableList<UserProfile>? = null

    /**
     * Lets a pin-locked profile count as complete in getUserState. It is set by selectProfile and
     * cleared by logout.
     */
    var profileUnlocked: Boolean = false

    val preferenceStore = UserPreferenceStore(context)

    /** The crash reporter's breadcrumbs, where the sign-in steps leave theirs. */
    val breadcrumbs: Breadcrumbs = CrashReporterDelegate.getInstance()

    /** The primary profile's token from the last account data. */
    var primaryProfileToken: IdToken2? = null

    /** The PINs known for pin-locked profiles, by profile guid. */
    val pins = HashMap<String, String>()

    /**
     * Loads the list from preferences on first use, then replaces the entry with the same guid or
     * appends, and saves the whole list. With [A, B], an updated B replaces index 1; a new C gives
     * [A, B, C].
     */
    fun updateProfileList(profile: UserProfile) {
        if (profiles == null) {
            val prefs = PreferenceStore2.getString(context, profilesPrefKey, null)
            // An empty or missing stored value skips parsing; a parse that yields null falls back
            // to an empty list below.
            if (!HtmlFormatter.isEmpty(prefs)) {
                profiles = UserProfileUtils.parseProfiles(prefs)
            }
            if (profiles == null) {
                profiles = ArrayList()
            }
        }
        var index = 0
        for (existing in profiles!!) {
            // The first entry with an equal guid is replaced; later duplicates stay unchanged.
            if (HtmlFormatter.safeEquals(existing.profileGuid, profile.profileGuid)) {
                profiles!![index] = profile
                UserProfileUtils.saveProfiles(context, profiles!!)
                return
            }
            index++
        }
        profiles!!.add(profile)
        UserProfileUtils.saveProfiles(context, profiles!!)
    }

    fun getUserGuid(): String? = userGuid

    /**
     * The token uses the profileGuid argument, while selection uses profile.profileGuid. The list
     * update must come before selectProfile, or a new profile would not be found and
     * currentProfile would end up null.
     */
    fun activateProfile(profile: UserProfile, profileGuid: String) {
        credentials.setToken(profileGuid)
        Log.logDebugFormat(logTag, setTokenMessage, profileGuid)
        updateProfileList(profile)
        Log.logDebugFormat(logTag, primaryLanguageMessage, profile.primaryLanguage)
        FragmentAdapter2.getInstance(context).setLanguage(profile.primaryLanguage)
        currentProfile = profile
        Log.logDebugFormat(
            logTag,
            profileSetMessage,
            currentProfile
        )
        // PROFILE_SELECTED always sets profileUnlocked and starts a logging session for the
        // profile.
        selectProfile(profile.profileGuid, ResolveContinuation.PROFILE_SELECTED)
    }

    fun logout(reason: UserAgent.LogoutReason) {
        Log.logDebugFormat(logTag, logoutMessage, reason)
        // The token is cleared while holding the credentials monitor, so another block
        // synchronized on credentials cannot interleave with it.
        synchronized(credentials) { credentials.setToken(null) }
        currentProfile = null
        profiles = null
        currentUser = null
        profileUnlocked = false
        // Every reason except SKIP_LOGOUT_STORE writes a logout record with both times set to the
        // same instant and this app's package as writer.
        if (reason != UserAgent.LogoutReason.SKIP_LOGOUT_STORE) {
            Log.logDebug(logTag, logoutStoreMessage)
            val appContext = context
            val storeApi = (agentHost as AgentRegistry).storeApi
            val blob = NgpStoreApi.LogoutStoreBlob()
            val now = System.currentTimeMillis()
            blob.creationTimeInMs = now
            blob.sharedSignOutTime = now
            blob.writer = appContext.packageName
            storeApi.writeLogoutStore(blob)
        } else {
            Log.logDebug(logTag, noLogoutStoreMessage)
        }
    }

    /**
     * Returns SIGNED_OUT without a profile. Otherwise it returns ACCOUNT_COMPLETE only if the
     * profile is not pin-locked or has been unlocked, and both gamer id and token are present. For
     * example, a pin-locked profile with profileUnlocked false gives SIGNED_IN even with both
     * present.
     */
    fun getUserState(): UserAgent.UserState {
        if (currentProfile == null) {
            return UserAgent.UserState.SIGNED_OUT
        }
        return if (currentProfile != null && (!currentProfile!!
                .isProfilePinLocked || profileUnlocked)
            && currentProfile!!.gamerProfileId != null
            && currentProfile!!.gamerAccessToken != null
        ) {
            UserAgent.UserState.ACCOUNT_COMPLETE
        } else {
            UserAgent.UserState.SIGNED_IN
        }
    }

    fun getProfileGateReason(): ProfileGateReason {
        // The pin check comes first, so a pin-locked profile that also lacks a handle reports
        // reselection rather than an incomplete profile.
        return if (currentProfile != null && currentProfile!!.isProfilePinLocked) {
            ProfileGateReason.checkAccessProfileReselectionRequired
        } else if (UserProfileUtils.isHandleMissing(currentProfile)) {
            ProfileGateReason.currentProfileIncomplete
        } else {
            ProfileGateReason.unknown
        }
    }

    fun isProfileSelected(): Boolean {
        // Requires both a complete account state and a handle on the current profile.
        return getUserState() == UserAgent.UserState.ACCOUNT_COMPLETE && !UserProfileUtils.isHandleMissing(currentProfile)
    }

    fun packageName(): String = context.packageName

    /**
     * Without a user, starts the password login flow. With one, it sets the token to the user's
     * guid, selects the profile with that guid as USER_RESTORED and then starts the profile gate
     * flow. Both flows run later on the IO dispatcher, after this method returns.
     */
    fun verifyCurrentUser() {
        if (currentUser == null) {
            Log.logWarning(logTag, noUserMessage)
            launchFlow {
                (platformClientContext as GameAppContext).getUi()
                    .completeLoginPasswordUIFlow()
            }
        } else {
            Log.logWarningFormat(
                logTag,
                currentProfileWarningMessage,
                currentProfile
            )
            Log.logDebugFormat(logTag, userGuidFormatMessage, currentUser!!.userGuid)
            credentials.setToken(currentUser!!.userGuid)
            Log.logDebugFormat(logTag, credentialsMessage, credentials.token)
            // The guid is read back from credentials.token, so selection uses whatever the
            // credentials hold after setToken.
            selectProfile(credentials.token, ResolveContinuation.USER_RESTORED)
            Log.logDebug(logTag, profileGateMessage)
            launchFlow {
                (platformClientContext as GameAppContext).getUi()
                    .completeShowProfileGateFlow(ProfileGateReason.currentProfileDeletedElsewhere)
            }
        }
    }

    /**
     * If profiles is null, it clears currentProfile and returns. Otherwise it selects the first
     * profile whose guid equals profileGuid by ==. PROFILE_SELECTED and USER_RESTORED always
     * unlock it; ACCESS_CHECK unlocks it only when it is not pin-locked; any other reason locks
     * it. With no match, currentProfile becomes null and profileUnlocked keeps its old value.
     */
    fun selectProfile(profileGuid: String?, reason: ResolveContinuation) {
        if (profiles == null) {
            currentProfile = null
            Log.logError(logTag, noProfilesMessage)
            return
        }
        for (profile in profiles!!) {
            if (profile.profileGuid == profileGuid) {
                Log.logDebugFormat(logTag, profileFoundMessage, profileGuid)
                currentProfile = profile
                // A pin-locked profile stays locked when it is only re-checked for access.
                if (reason == ResolveContinuation.PROFILE_SELECTED
                    || reason == ResolveContinuation.ACCESS_CHECK && !profile.isProfilePinLocked
                    || reason == ResolveContinuation.USER_RESTORED
                ) {
                    Log.logDebugFormat(logTag, startSessionMessage, reason)
                    profileUnlocked = true
                    // A logging session starts only in the unlocked branch, keyed by the selected
                    // guid.
                    Logger.startSession(ProfileGuid(profileGuid))
                } else {
                    Log.logDebugFormat(
                        logTag,
                        profileNotSwitchedMessage,
                        reason.name,
                        profileUnlocked
                    )
                    profileUnlocked = false
                }
                // The profile's language is applied whether or not it was unlocked.
                FragmentAdapter2.getInstance(context)
                    .setLanguage(currentProfile!!.primaryLanguage)
                if (reason == ResolveContinuation.ACCESS_CHECK) {
                    Log.logDebug(logTag, pinFlowMessage)
                    Log.logDebug(
                        logTag,
                        if (currentProfile!!.isProfilePinLocked) pinLockedMessage else pinNotLockedMessage
                    )
                } else {
                    Log.logDebug(logTag, otherFlowMessage)
                }
                return
            }
        }
        // profileUnlocked is left unchanged here, but getUserState reports SIGNED_OUT because
        // currentProfile is null.
        currentProfile = null
        Log.logError(logTag, profileNotFoundMessage)
    }


    companion object {
        private lateinit var profileFoundMessage: String
        private lateinit var startSessionMessage: String
        private lateinit var noProfilesMessage: String
        private lateinit var profilesPrefKey: String
        private lateinit var profileGateMessage: String
        private lateinit var pinFlowMessage: String
        private lateinit var setTokenMessage: String
        private lateinit var logoutStoreMessage: String
        private lateinit var primaryLanguageMessage: String
        private lateinit var profileSetMessage: String
        private lateinit var pinLockedMessage: String
        private lateinit var noUserMessage: String
        private lateinit var noLogoutStoreMessage: String
        private lateinit var currentProfileWarningMessage: String
        private lateinit var userGuidFormatMessage: String
        private lateinit var profileNotSwitchedMessage: String
        private lateinit var logTag: String
        private lateinit var credentialsMessage: String
        private lateinit var pinNotLockedMessage: String
        private lateinit var otherFlowMessage: String
        private lateinit var profileNotFoundMessage: String
        private lateinit var logoutMessage: String

        init {
            initStrings(false)
        }

        /**
         * Runs a platform UI flow on the IO dispatcher.
         */
        @JvmStatic
        fun launchFlow(block: suspend () -> Unit) {
            // The job is launched in GlobalScope and not returned, so callers cannot cancel or
            // await it, and an exception in the block goes to the default uncaught-exception
            // handler.
            GlobalScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) { block() }
        }

        /**
         * Decodes the string constants.
         */
        @JvmStatic
        fun initStrings(reinit: Boolean) {
            if (reinit) {
                initStrings(false)
            }
            profileFoundMessage = StringDecoder.decode("")
            startSessionMessage = StringDecoder.decode("")
            noProfilesMessage = StringDecoder.decode("")
            profilesPrefKey = StringDecoder.decode("")
            profileGateMessage = StringDecoder.decode("")
            pinFlowMessage = StringDecoder.decode("")
            setTokenMessage = StringDecoder.decode("")
            logoutStoreMessage = StringDecoder.decode("")
            primaryLanguageMessage = StringDecoder.decode("")
            profileSetMessage = StringDecoder.decode("")
            pinLockedMessage = StringDecoder.decode("")
            noUserMessage = StringDecoder.decode("")
            noLogoutStoreMessage = StringDecoder.decode("")
            currentProfileWarningMessage = StringDecoder.decode("")
            userGuidFormatMessage = StringDecoder.decode("")
            profileNotSwitchedMessage = StringDecoder.decode("")
            logTag = StringDecoder.decode("")
            credentialsMessage = StringDecoder.decode("")
            pinNotLockedMessage = StringDecoder.decode("")
            otherFlowMessage = StringDecoder.decode("")
            profileNotFoundMessage = StringDecoder.decode("")
            logoutMessage = StringDecoder.decode("")
        }
    }
}
