package com.netflix.mediaclient.service.user

import app.deviceid.ServiceCompanion
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the waiting sign-in with the SSO blob read from the shared store (null when it holds none). */
class ContinuationCallback(private val continuation: Continuation<NgpStoreApi.NgpSsoStoreBlob?>) : ServiceCompanion {
    override fun onResult(blob: NgpStoreApi.NgpSsoStoreBlob?) {
        continuation.resume(blob)
    }
}
