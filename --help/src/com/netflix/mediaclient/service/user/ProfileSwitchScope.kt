package com.netflix.mediaclient.service.user

import kotlinx.coroutines.launch
import app.license.ProfileRepository
import app.telemetry.FindActivityContinuation

class ProfileSwitchScope(
    userService: UserAgentImpl,
    val profileRepository: ProfileRepository,
    val loginClient: FindActivityContinuation
) : UserCoroutineScope(userService) {
    override fun switchProfile(profileGuid: String?, gamerId: String?, callback: UserAgentCallback?) {
        launch {
            ProfileSwitchCoroutine2(this@ProfileSwitchScope, profileGuid, callback, gamerId).invoke()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
