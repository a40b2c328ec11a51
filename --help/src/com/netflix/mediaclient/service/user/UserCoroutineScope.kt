package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class UserCoroutineScope(
    val userService: UserAgentImpl,
    override val coroutineContext: CoroutineContext = Dispatchers.IO
) : CoroutineScope {
    val userState = userService.getState()

    suspend fun notifyProfileChange(status: Status, callback: UserAgentCallback?, extraValue: String?) {
        val profile = userState.currentProfile
        val guid = profile?.getProfileGuid()

        val profile1 = userState.currentProfile
        val name = profile1?.getProfileName()

        val message = StringBuilder(SignInCallback.decodeString("")).append(status).append(SignInCallback.decodeString("")).append(name).toString()
        Log.logDebug(SignInCallback.decodeString(""), message)

        withContext(Dispatchers.Main) {
            ProfileChangeNotifier(this@UserCoroutineScope, status, callback, guid, name, extraValue).invoke()
        }
    }

    abstract fun switchProfile(profileGuid: String?, gamerId: String?, callback: UserAgentCallback?)
}
