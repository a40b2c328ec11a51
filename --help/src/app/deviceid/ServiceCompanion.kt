package app.deviceid

import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/** Told the SSO blob read from the shared store (`SsoTokenReadCallback` hands it on). */
interface ServiceCompanion {
    fun onResult(blob: NgpStoreApi.NgpSsoStoreBlob?)
}
