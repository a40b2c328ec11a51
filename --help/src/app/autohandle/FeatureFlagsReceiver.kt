package app.autohandle

import app.deviceid.FeatureFlagsListener
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

class FeatureFlagsReceiver(private val repository: PlayerAutoHandle): FeatureFlagsListener {
    override fun onFeatureFlagsChanged(blob: NgpStoreApi.FeatureFlagsBlob?) {
        Log.logDebug(logTag, "$msgFlagsPrefix$blob")
        blob?.let {
            repository.profileFlags = it.flags ?: return
            val activeProfileGuid = repository.userAgent.currentProfileGuid ?: return
            repository.updateToolTipFlag(activeProfileGuid, false)
        }
    }

    companion object {
        private val logTag: String

        private val msgFlagsPrefix: String

        init {
            logTag = StoredList.decode("")
            msgFlagsPrefix = StoredList.decode("")
        }
    }
}
