package app.storage

import app.providers.ContentProviderStore
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.BaseStore
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

// Store entry that only logs the value it is handed and always reports success
class LogStore(cp: ContentProviderStore, listener: NgpStoreApi.NgpStoreReadListener<Any?>) :
    BaseStore(cp, listener) {

    companion object {
        private var sessionParamName = ""
        private var optionsParamName = ""
        private var storeName = ""
        private var logPrefix = ""
        private var logTag = ""

        init {
            initStrings(false)
        }

        fun initStrings(flag: Boolean) {
            if (flag) initStrings(false)
            sessionParamName = NgpStorageClient.decryptString("")
            optionsParamName = NgpStorageClient.decryptString("")
            storeName = NgpStorageClient.decryptString("")
            logPrefix = NgpStorageClient.decryptString("")
            logTag = NgpStorageClient.decryptString("")
        }
    }

    override fun getStoreName(): String = storeName

    override fun logMessage(message: String): Any? {
        val full = logPrefix + message
        Log.logDebug(logTag, full)
        return true
    }
}
