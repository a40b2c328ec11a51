package app.agent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformImpl

class DelayedTaskReceiver(private val platform: NetflixPlatformImpl) : BroadcastReceiver() {
    override fun onReceive(contextParam: Context, intentParam: Intent) {
        Log.logInfo(logTag, retryLogMessage)
        platform.handler.removeCallbacks(platform.networkCheckTask)
        platform.handler.postDelayed(platform.networkCheckTask, 1000L)
    }

    companion object {
        lateinit var logTag: String
        lateinit var intentParamName: String
        lateinit var retryLogMessage: String
        lateinit var contextParamName: String
        lateinit var handlerPropertyName: String

        init {
            initStrings(false)
        }

        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            contextParamName = UserAgentCallback2.decodeString("")
            handlerPropertyName = UserAgentCallback2.decodeString("")
            logTag = UserAgentCallback2.decodeString("")
            intentParamName = UserAgentCallback2.decodeString("")
            retryLogMessage = UserAgentCallback2.decodeString("")
        }
    }
}
