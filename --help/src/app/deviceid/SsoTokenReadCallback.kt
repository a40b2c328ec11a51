package app.deviceid

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.HtmlFormatter
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

class SsoTokenReadCallback(
    private val startTimeMs: Long,
    private val requestId: String?,
    private val callback: ServiceCompanion) : NgpStoreApi.NgpStoreReadListener<Any?> {

    override fun onNgpStoreReadDone(ngpStoreBlob: Any?) {
        logAndForward(ngpStoreBlob as NgpStoreApi.NgpSsoStoreBlob?)
    }

    override fun isResponseValid(ngpStoreBlob: Any?): Boolean {
        return hasValidToken(ngpStoreBlob as NgpStoreApi.NgpSsoStoreBlob?)
    }

    fun logAndForward(response: NgpStoreApi.NgpSsoStoreBlob?) {
        val latency = System.currentTimeMillis() - startTimeMs
        Log.logInfoFormat(logTag, logMessage, requestId, latency, response)
        callback.onResult(response)
    }

    fun hasValidToken(response: NgpStoreApi.NgpSsoStoreBlob?): Boolean {
        val token: String? = response?.ssoToken
        return !HtmlFormatter.isEmpty(token)
    }

    companion object {
        private lateinit var logTag: String
        private lateinit var logMessage: String

        init {
            StringDecoder.decodeState = 5819
            initLogStrings(false)
        }

        @JvmStatic
        fun initLogStrings(apply: Boolean) {
            if (apply) initLogStrings(false)
            logMessage = StringDecoder.decode("")
            logTag = StringDecoder.decode("")
        }
    }
}
