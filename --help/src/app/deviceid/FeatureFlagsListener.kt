package app.deviceid

import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/**
 * Told the feature flags that the shared store holds.
 */
interface FeatureFlagsListener {
    fun onFeatureFlagsChanged(blob: NgpStoreApi.FeatureFlagsBlob?)
}
