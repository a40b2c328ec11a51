package app.deviceid

import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/**
 * Reads the feature flags from the shared store and hands them to a [FeatureFlagsListener].
 */
class FlagsReadCallback(
    private val listener: FeatureFlagsListener
) : NgpStoreApi.NgpStoreReadListener<Any?> {
    override fun isResponseValid(blob: Any?): Boolean = blob is NgpStoreApi.FeatureFlagsBlob

    override fun onNgpStoreReadDone(blob: Any?) {
        listener.onFeatureFlagsChanged(blob as NgpStoreApi.FeatureFlagsBlob?)
    }
}
