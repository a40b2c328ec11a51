package app.deviceid

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun WidevineDeviceAuthAgent.pollDeviceIdReady(): Boolean {
    while (true) {
      val readyMutex: Boolean =  suspendCancellableCoroutine { continuation ->
            val value = storeApi as NgpStoreApi
            value.readDeviceIdMutex(BooleanStoreCallback(ReadResultCallback(continuation)))
        }
        if (readyMutex) {
            return true
        }
        delay(200L)
    }
}
