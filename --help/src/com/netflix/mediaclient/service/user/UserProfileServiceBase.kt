package com.netflix.mediaclient.service.user

import android.content.Context
import android.os.Handler
import app.license.ProfileRepository

abstract class UserProfileServiceBase(
    handler: Handler,
    val serviceManager: UserAgentImpl,
    val profileStore: ProfileRepository
) {
    val userState: UserSessionState
    val sessionHelper: EntryPage
    val logPrefix: String
    val appContext: Context

    init {
        userState = serviceManager.getState()
        sessionHelper = serviceManager.getMslClient()
        logPrefix = userState.packageName()
        appContext = serviceManager.context
    }
}
