package app.deviceid

import app.agent.DebugEventReporter
import app.storage.PackageState
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DeviceIdStoreCallback(
    private val startTime: Long,
    private val agent: WidevineDeviceAuthAgent,
    private val continuation: Continuation<String?>,
) : AgentRegistry {

    override fun onBlobRead(blob: NgpStoreApi.NgpDeviceIdStoreBlob?) {
        val elapsed = System.currentTimeMillis() - startTime
        Log.logDebug(logTag,
            agent.context.packageName + elapsedLabel + elapsed + blobLabel + blob)
        DebugEventReporter.deviceIdBlob = blob
        if (blob?.deviceIdToken != null) {
            Log.logDebug(logTag, agent.context.packageName + tokenLabel + blob.deviceIdToken)
            continuation.resume(blob.deviceIdToken)
        } else {
            Log.logInfo(logTag, agent.context.packageName + noTokenMessage)
            PackageState.noDeviceIdReason = packageNamePrefix + agent.context.packageName + packageSuffix
            continuation.resume(null)
        }
    }

    companion object {
        private lateinit var logTag: String
        private lateinit var elapsedLabel: String
        private lateinit var blobLabel: String
        private lateinit var tokenLabel: String
        private lateinit var noTokenMessage: String
        private lateinit var packageNamePrefix: String
        private lateinit var packageSuffix: String

        private fun initStrings(z: Boolean) {
            if (z) initStrings(false)
            logTag = StoreContinuation.decode("")
            elapsedLabel = StoreContinuation.decode("")
            blobLabel = StoreContinuation.decode("")
            tokenLabel = StoreContinuation.decode("")
            noTokenMessage = StoreContinuation.decode("")
            packageNamePrefix = StoreContinuation.decode("")
            packageSuffix = StoreContinuation.decode("")
        }

        init {
            initStrings(false)
        }
    }
}
