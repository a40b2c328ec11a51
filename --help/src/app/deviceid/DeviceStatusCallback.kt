package app.deviceid

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.NetworkUtil
import com.netflix.mediaclient.util.PreferenceStore2
import app.drm.ResultCallback
import app.status.StatusConstants
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DeviceStatusCallback(
    private val startTime: Long,
    private val continuation: Continuation<Status>,
    private val agent: WidevineDeviceAuthAgent,
) : ResultCallback {

    override fun onComplete() {
        Log.logDebugFormat(logTag, elapsedFormat, System.currentTimeMillis() - startTime)
        val connecting = NetworkUtil.isNetworkConnectingOrConnected(agent.context)
        val session = agent.session
        // 1 when a stored value exists and differs from the current token, otherwise 2
        val state = if (session != null) {
            val stored = session.storedValue
            val current = session.fullToken
            if (stored != null && stored != current) 1 else 2
        } else 2
        val msg = deviceIdStatePrefix + SecondaryStrings.getCaption(state)
        Log.logDebug(logTag, msg)
        val proceed = state != 2
        if (proceed || agent.widevineAvailable) {
            val flagsMsg = flagsPrefix + proceed + flagsSeparator + agent.widevineAvailable
            Log.logDebug(logTag, flagsMsg)
            agent.supported = true
        }
        var status = StatusConstants.SUCCESS
        if (agent.supported && !connecting) {
            PreferenceStore2.putString(agent.context, prefsKey, agent.session.storedValue)
            status = StatusConstants.SYNC_FAILED
            agent.logError(status, syncErrorMessage, null)
        }
        continuation.resume(status)
    }

    override fun onError(status: Status) {
        Log.logError(logTag, statusErrorPrefix + status)
        agent.logError(status, failureMessage, null)
        continuation.resume(status)
    }

    override fun onSkipped() {
        Log.logDebug(logTag, callbackMessage)
        continuation.resume(StatusConstants.SUCCESS)
    }

    companion object {
        private lateinit var logTag: String
        private lateinit var elapsedFormat: String
        private lateinit var deviceIdStatePrefix: String
        private lateinit var flagsPrefix: String
        private lateinit var flagsSeparator: String
        private lateinit var syncErrorMessage: String
        private lateinit var statusErrorPrefix: String
        private lateinit var failureMessage: String
        private lateinit var callbackMessage: String
        private lateinit var prefsKey: String

        private fun initStrings(z: Boolean) {
            if (z) initStrings(false)
            logTag = StoreContinuation.decode("")
            elapsedFormat = StoreContinuation.decode("")
            deviceIdStatePrefix = StoreContinuation.decode("")
            flagsPrefix = StoreContinuation.decode("")
            flagsSeparator = StoreContinuation.decode("")
            syncErrorMessage = StoreContinuation.decode("")
            statusErrorPrefix = StoreContinuation.decode("")
            failureMessage = StoreContinuation.decode("")
            callbackMessage = StoreContinuation.decode("")
            prefsKey = StoreContinuation.decode("")
        }

        init {
            initStrings(false)
        }
    }
}
