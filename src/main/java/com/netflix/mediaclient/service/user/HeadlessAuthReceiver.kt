package com.netflix.mediaclient.service.user

import agent.AgentStatusFetcher
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HeadlessAuthReceiver(private val userAgent: UserAgentImpl) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        userAgent.launch(Dispatchers.IO) {
            val netflixPlatform = NetflixPlatformProvider.getOrCreateNetflixPlatform(GameAppContext.from(context))
            val status = AgentStatusFetcher.fetchStatus(netflixPlatform)
            if (status.succeeded()) {
                val callback = AuthBroadcastUserAgentCallback(userAgent)
                when (intent.action) {
                    loginAction -> userAgent.loginUser(
                        LoginParams(
                            intent.getStringExtra(userIdExtra)!!,
                            intent.getStringExtra(nameExtra)!!,
                            null,
                            null,
                            false,
                            0,
                            null,
                            null,
                            2,
                        ),
                        callback,
                    )
                    logoutAction -> synchronized(userAgent) {
                        userAgent.performClientLogout(
                            UserAgent.LogoutReason.USER_REQUEST,
                            callback,
                        )
                    }
                }
            } else {
                Log.w(logTag, failureMessage)
            }
        }
    }

    private companion object {
        val logTag = StringCipher.decode("")

        val failureMessage = StringCipher.decode("")

        val loginAction = StringCipher.decode("")
        val logoutAction = StringCipher.decode("")
        val userIdExtra = StringCipher.decode("")
        val nameExtra = StringCipher.decode("")
    }
}
