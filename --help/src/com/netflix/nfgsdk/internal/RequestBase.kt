package com.netflix.nfgsdk.internal

import android.content.Context

import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent

/*
Base for checking the user's sign-in state before the SDK reports ready.
*/
abstract class RequestBase(
    context: Context,
    protected val gameAppContext: GameAppContext,
    protected val netflixPlatform: NetflixPlatform,
    protected val userAgent: UserAgent,
    protected val gameSession: com.netflix.nfgsdk.internal.h.values
) {

    /*
    Sends the "SDK Ready" event.
    */
    interface SdkReadyListener {
        // Send "SDK Ready" event with reason
        fun sendSdkReadyEvent(logReason: String)
    }

    abstract fun checkUserAuth(sdkReadySender: SdkReadyListener)
}
