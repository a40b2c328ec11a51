package app.deviceid

import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/** Told the device-id blob read from the shared store (`DeviceIdStoreCallback`). */
internal interface AgentRegistry {
    fun onBlobRead(blob: NgpStoreApi.NgpDeviceIdStoreBlob?)
}

/** Reads the device-id store for the agent: accepts a blob that holds a token and hands it on. */
internal class DeviceIdStoreListener(private val callback: AgentRegistry) :
    NgpStoreApi.NgpStoreReadListener<NgpStoreApi.NgpDeviceIdStoreBlob?> {

    override fun isResponseValid(blob: NgpStoreApi.NgpDeviceIdStoreBlob?): Boolean =
        !blob?.deviceIdToken.isNullOrEmpty()

    override fun onNgpStoreReadDone(blob: NgpStoreApi.NgpDeviceIdStoreBlob?) {
        callback.onBlobRead(blob)
    }
}
