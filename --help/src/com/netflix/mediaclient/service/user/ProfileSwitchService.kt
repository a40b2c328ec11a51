package com.netflix.mediaclient.service.user

import app.license.MslLicenseManager
import app.license.ProfileRepository
import app.status.StatusConstants
import app.telemetry.FindActivityContinuation
import app.telemetry.TelemetryService
import com.netflix.cl.Logger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.HtmlFormatter
import kotlinx.coroutines.launch

/**
 * Service responsible for managing profile switching operations.
 *
 * This service handles the process of switching between different user profiles, including:
 * - Validating profile existence and authorization
 * - Verifying PIN codes for locked profiles
 * - Checking the profile's gamer access token
 * - Flushing pending logs before the switch
 *
 * The service processes profile switch requests asynchronously and reports the result
 * through the given callback.
 *
 * @property profileStore The store checking profile authorization
 * @property settings Telemetry component whose logs are flushed before switching
 *
 * @see UserCoroutineScope For coroutine-based service functionality
 */
class ProfileSwitchService(
    serviceManager: UserAgentImpl,
    val profileStore: ProfileRepository,
    val settings: FindActivityContinuation,
) : UserCoroutineScope(serviceManager) {

    /**
     * Switches to a different user profile.
     * Performs various validations including PIN code verification and profile authorization check.
     *
     * @param profileGuid Unique identifier of the profile to switch to
     * @param pinCode Optional PIN code for profile verification (if profile is PIN locked)
     * @param userAgentCallback Callback to handle success and error scenarios during the profile switch
     */
    override fun switchProfile(
        profileGuid: String?,
        pinCode: String?,
        userAgentCallback: UserAgentCallback?
    ) {
        launch {
            var targetUserProfile: UserProfile? = null
            var switchProfleeResultCode = StatusConstants.OK
            // Search the requested profile object.
            Log.logError(SwitchProfileService_TAG, switchStartPrefix + profileGuid)
            if (userState.profiles != null && !HtmlFormatter.isEmpty(profileGuid)) {
                for (profile in userState.profiles!!) {
                    if (profile != null && profileGuid == profile.getProfileGuid()) {
                        targetUserProfile = profile
                        break
                    }
                }
            }

            // The requested profile has not been found. Prepare the error output.
            if (targetUserProfile == null) {
                Log.logError(
                    SwitchProfileService_TAG,
                    profileNotFoundPrefix + profileGuid
                )
                switchProfleeResultCode = StatusConstants.UNKNOWN_PROFILE
                notifyProfileChange(switchProfleeResultCode, userAgentCallback, null)
                return@launch
            }
            if (profileGuid == null) {
                Log.logError(SwitchProfileService_TAG, nullGuidMessage)
                switchProfleeResultCode = StatusConstants.UNKNOWN_PROFILE
                notifyProfileChange(switchProfleeResultCode, userAgentCallback, null)
                return@launch
            }
            if (targetUserProfile.getGamerAccessToken() == null) {
                Log.logError(
                    SwitchProfileService_TAG,
                    gamerTokenMissingPrefix + profileGuid
                )
                notifyProfileChange(StatusConstants.MISSING_GAMER_TOKEN, userAgentCallback, null)
                return@launch
            }

            // Check if the profile is authorized. If it is not, fail the profile change.
            if (!(profileStore as MslLicenseManager).isCached(profileGuid)) {
                Log.logError(
                    SwitchProfileService_TAG,
                    notAuthorizedPrefix + profileGuid
                )
                notifyProfileChange(StatusConstants.PROFILE_NOT_AUTHORIZED, userAgentCallback, null)
                return@launch
            }

            // User token should not be empty at the time of switching. If it is empty, fail the profile change.
            val userToken = userState.credentials.token
            if (HtmlFormatter.isEmpty(userToken)) {
                Log.logError(
                    SwitchProfileService_TAG,
                    emptyTokenPrefix + userToken
                )
                notifyProfileChange(StatusConstants.UNKNOWN_PROFILE, userAgentCallback, null)
                return@launch
            }

            // If the profile is PIN locked, validate the PIN. If the PIN does not match, fail the profile change.
            if (targetUserProfile.isProfilePinLocked()) {
                val cachedPin =
                    if (targetUserProfile.isProfilePinLocked()) userState.pins
                        .get(targetUserProfile.getProfileGuid()) as String? else null
                if (cachedPin == null || cachedPin != pinCode) {
                    Log.logError(SwitchProfileService_TAG, pinMismatchMessage)
                    notifyProfileChange(StatusConstants.PROFILE_PIN_MISMATCH, userAgentCallback, null)
                    return@launch
                } else {
                    Log.logDebug(SwitchProfileService_TAG, pinMatchMessage)
                }
            } else {
                Log.logDebug(
                    SwitchProfileService_TAG,
                    pinNotLockedMessage
                )
            }

            // Before profile switching, flush the current batch of logs.
            val telemetryService = settings as TelemetryService
            Log.logDebug(flushLogTag, flushMessage)
            // Fails if the telemetry log session has not been initialised yet.
            telemetryService.manager
            Logger.INSTANCE.flush()
            userState.activateProfile(targetUserProfile, profileGuid)
            switchProfleeResultCode = StatusConstants.OK
            notifyProfileChange(switchProfleeResultCode, userAgentCallback, null)
        }
    }

    companion object {
        private val SwitchProfileService_TAG: String =
            t0_2.bgT("")
        private val emptyTokenPrefix: String =
            t0_2.bgT("")
        private val gamerTokenMissingPrefix: String =
            t0_2.bgT("")
        private val notAuthorizedPrefix: String =
            t0_2.bgT("")
        private val pinMatchMessage: String =
            t0_2.bgT("")
        private val pinMismatchMessage: String =
            t0_2.bgT("")
        private val pinNotLockedMessage: String =
            t0_2.bgT("")
        private val flushLogTag: String =
            t0_2.bgT("")
        private val flushMessage: String =
            t0_2.bgT("")
        private val nullGuidMessage: String =
            t0_2.bgT("")
        private val profileNotFoundPrefix: String =
            t0_2.bgT("")
        private val switchStartPrefix: String =
            t0_2.bgT("")
    }
}
