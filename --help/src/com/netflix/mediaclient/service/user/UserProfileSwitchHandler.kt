package com.netflix.mediaclient.service.user

import android.os.Handler
import app.account.AccountData
import app.account.IdToken2
import app.license.MslLicenseManager
import app.license.ProfileRepository
import app.status.DetailedStatusError
import app.status.ErrorInfo
import app.status.StatusConstants
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.HtmlFormatter
import com.netflix.mediaclient.util.PreferenceStore2
import com.netflix.msl.MslException
import java.util.Objects
import java.util.stream.Collectors

abstract class UserProfileSwitchHandler(handler: Handler, serviceManager: UserAgentImpl, profileStore: ProfileRepository) : UserProfileServiceBase(handler, serviceManager, profileStore) {

    /**
     * Collects the non-null GUIDs of the given profiles and caches them.
     */
    fun cacheProfileGuids(profiles: ArrayList<UserProfile>?) {
        profiles?.stream()?.map(UserProfile::getProfileGuid)?.filter(Objects::nonNull)
            ?.collect(Collectors.toSet())?.let {
                FragmentAdapter2.getInstance(appContext).cacheProfileIds(it as MutableSet<String>)
            }
    }

    /**
     * Handles the profile selection response from the server.
     *
     * 1. Checks if the stored user id has changed and flags the user's local data for deletion if so.
     *
     * 2. Stores profiles and primary profile token in user state and preferences.
     *
     * 3. Validates that the response contains the current profile.
     *
     * 4. Switches the user credentials to the profile GUID.
     *
     * 5. Sets the current profile in user state.
     *
     */
    fun processProfileResponse(accountData: AccountData): ErrorInfo {
        val mismatchPrefix = t0_2.bgT("")
        Log.logDebug(t0_2.bgT(""), logPrefix + t0_2.bgT("") + accountData)

        var hasUserIdChanged = false

        // Compare the stored user id with the current one.
        // If changed, set the flag to queue for data deletion.
        val context = serviceManager.context
        val profileGuid = accountData.userId
        val currentExistingId = PreferenceStore2.getString(context, t0_2.bgT(""), null)
        if (currentExistingId == null) {
            Log.logInfoFormat(
                t0_2.bgT(""),
                t0_2.bgT(""),
                accountData.userId
            )
            PreferenceStore2.putString(context, t0_2.bgT(""), profileGuid)
        } else if (!currentExistingId.equals(profileGuid)) {
            Log.logInfo(t0_2.bgT(""), t0_2.bgT(""))
            hasUserIdChanged = true
            PreferenceStore2.putString(context, t0_2.bgT(""), profileGuid)
        } else {
            Log.logInfo(t0_2.bgT(""), t0_2.bgT(""))
        }
        serviceManager.pendingUserDataDeletion = hasUserIdChanged
        val profiles = accountData.profiles
        if (profiles == null) {
            Log.logError(t0_2.bgT(""), t0_2.bgT(""))
        } else {
            userState.profiles = profiles
            Log.logDebugFormat(t0_2.bgT(""), t0_2.bgT(""), userState.credentials.token)
            Log.logDebug(t0_2.bgT(""), t0_2.bgT(""))
            UserProfileUtils.saveProfiles(userState.context, userState.profiles)
        }
        val token: IdToken2? = accountData.primaryProfileToken
        if (token == null) {
            Log.logError(t0_2.bgT(""), t0_2.bgT(""))
        } else {
            userState.primaryProfileToken = token
            val nflxhomeJwt = token.toString()
            if (Log.enabled) {
                val message = t0_2.bgT("") + nflxhomeJwt
                Log.logDebug(t0_2.bgT(""), message)
            }
            PreferenceStore2.putString(
                userState.context,
                t0_2.bgT(""),
                nflxhomeJwt
            )
        }
        val profile: UserProfile = accountData.getCurrentProfile() ?: run {
            Log.logError(t0_2.bgT(""), t0_2.bgT(""))
            return StatusConstants.MISSING_PROFILE_DATA
        }

        try {
            val userIdToken = serviceManager.getMSLUserCredentialRegistry().userId
            if (!HtmlFormatter.isEmpty(userIdToken) && t0_2.bgT("") != userIdToken) {
                Log.logWarning(t0_2.bgT(""), mismatchPrefix + userIdToken + t0_2.bgT(""))
                return StatusConstants.OK
            }
            Log.logDebug(t0_2.bgT(""), logPrefix + t0_2.bgT(""))
            cacheProfileGuids(accountData.profiles)
            Log.logDebug(t0_2.bgT(""), logPrefix + t0_2.bgT("") + userIdToken)
            Log.logDebug(t0_2.bgT(""), logPrefix + t0_2.bgT("") + profile.getProfileGuid())
            (profileStore as MslLicenseManager).renameKey(profile.getProfileGuid())
            userState.credentials.setToken(profile.getProfileGuid())
            Log.logDebug(t0_2.bgT(""), logPrefix + t0_2.bgT("") + userState.credentials.token)
            sessionHelper.onCredentialsChanged()
            userState.selectProfile(userState.credentials.token, ResolveContinuation.PROFILE_SELECTED)
            return StatusConstants.OK
        } catch (e: MslException) {
            Log.logErrorWithThrowable(t0_2.bgT(""), logPrefix + t0_2.bgT(""), e)
            return DetailedStatusError(StatusCode.MSL_ERROR)
        }
    }

    companion object
}
