package app.agent

import android.content.Context
import android.os.Build
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DebugEvent
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.BuildInfo
import com.netflix.mediaclient.util.ContentData
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import org.json.JSONObject

object DebugEventReporter {
    @JvmField
    var deviceIdBlob: NgpStoreApi.NgpDeviceIdStoreBlob? = null
    @JvmField
    var userId: String? = null
    @JvmField
    var correlationId: String? = null
    internal lateinit var eventName: String
    internal lateinit var keyDeviceIdBlob: String
    internal lateinit var keyUserId: String
    internal lateinit var keyMessage: String
    internal lateinit var keyStatusCode: String
    internal lateinit var keyCorrelationId: String
    internal lateinit var keyContext: String
    internal lateinit var keyDevice: String
    internal lateinit var keyStatus: String
    internal lateinit var keyEventType: String
    internal lateinit var keyNetworkState: String
    internal lateinit var keyNetworkInfo: String
    internal lateinit var keyFingerprint: String
    internal lateinit var keySdkVersion: String
    internal lateinit var keyPackageName: String
    internal lateinit var deviceValue: String
    internal lateinit var eventTypeValue: String

    init {
        resetFields(false)
    }

    @JvmStatic
    fun logMessage(message: String) {
        try {
            JSONObject().apply {
                put(keyEventType, eventTypeValue)
                put(keyMessage, message)
                Logger.logEvent(DebugEvent(this))
                Logger.flush()
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun logStatus(context: Context, status: Status) {
        try {
            JSONObject().apply {
                put(keyEventType, eventName)
                val deviceIdBlob = deviceIdBlob
                if (deviceIdBlob != null) {
                    put(keyDeviceIdBlob, ContentData.gson.toJson(deviceIdBlob))
                }
                put(keyDevice, deviceValue)
                val userId = userId
                if (userId != null) {
                    put(keyUserId, userId)
                }
                put(keyPackageName, context.packageName)
                put(keyFingerprint, Build.FINGERPRINT)
                put(keySdkVersion, Build.VERSION.SDK_INT)
                put(keyNetworkState, BuildInfo.getNetworkState(context))
                put(keyNetworkInfo, BuildInfo.getNetworkInfo(context))
                put(keyStatusCode, status.statusCode.value);
                val correlationId = correlationId
                if (correlationId != null) {
                    put(keyCorrelationId, correlationId)
                }
                Logger.logEvent(DebugEvent(this))
                Logger.flush()
            }
        } catch (e: Exception) {
        }
    }

    // Decodes the obfuscated JSON keys and values used by the reporter.
    @JvmStatic
    fun resetFields(repeat: Boolean) {
        if (repeat) resetFields(false)
        keyDeviceIdBlob = StringDecoder.decodeString("")
        keyCorrelationId = StringDecoder.decodeString("")
        keyMessage = StringDecoder.decodeString("")
        keyStatusCode = StringDecoder.decodeString("")
        keyDevice = StringDecoder.decodeString("");
        keyUserId = StringDecoder.decodeString("")
        keyNetworkState = StringDecoder.decodeString("");
        keyStatus = StringDecoder.decodeString("")
        keyEventType = StringDecoder.decodeString("")
        eventName = StringDecoder.decodeString("")
        deviceValue = StringDecoder.decodeString("");
        keyNetworkInfo = StringDecoder.decodeString("")
        keySdkVersion = StringDecoder.decodeString("")
        keyFingerprint = StringDecoder.decodeString("");
        keyPackageName = StringDecoder.decodeString("")
        keyContext = StringDecoder.decodeString("")
        eventTypeValue = StringDecoder.decodeString("")
    }

    @JvmStatic
    fun setUserId(userId: String?) {
        this.userId = userId
    }
}
