package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.PreferenceStore2
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.NgpStoreApi.LogoutStoreBlob
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SharedLogoutCheckListener(
    private val userAgent: UserAgentImpl,
    private val continuation: Continuation<Boolean>,
) : NgpStoreApi.NgpStoreReadListener<LogoutStoreBlob?> {

    override fun isResponseValid(logoutStore: LogoutStoreBlob?): Boolean {
        return logoutStore != null &&
                userAgent.context.packageName != logoutStore.writer
    }

    override fun onNgpStoreReadDone(logoutStore: LogoutStoreBlob?) {
        val applicationContext = userAgent.context
        val lastSignOutTime = PreferenceStore2.getLong(applicationContext, signOutTimeKey, 0L)
        Log.logInfoFormat(sharedLogoutTag, debugMessage, applicationContext.packageName, logoutStore, lastSignOutTime)
        val sharedSignOutTime = logoutStore?.sharedSignOutTime ?: 0L
        // A sign-out shared by another app that is newer than ours is applied here as well
        val signOutToPropagate = logoutStore != null &&
                sharedSignOutTime > 0 &&
                lastSignOutTime < sharedSignOutTime
        if (signOutToPropagate) {
            Log.logInfoFormat(sharedLogoutTag, clearedMessage, applicationContext.packageName)
            PreferenceStore2.putLong(applicationContext, signOutTimeKey, System.currentTimeMillis())
            PreferenceStore2.clearUserData(applicationContext)
        } else {
            Log.logVerbose(logTag, "${userAgent.context.packageName}$skipSuffix")
        }
        continuation.resume(signOutToPropagate)
    }

    private companion object {
        val logTag = StringCipher.decode("")

        val signOutTimeKey = StringCipher.decode("")
        val debugMessage = StringCipher.decode("")
        val clearedMessage = StringCipher.decode("")
        val sharedLogoutTag = StringCipher.decode("")
        val skipSuffix = StringCipher.decode("")
    }
}
