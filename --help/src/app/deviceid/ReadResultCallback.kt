package app.deviceid

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Hands the device-id mutex read (`BooleanStoreCallback`) on to the waiting poll. */
internal class ReadResultCallback(private val continuation: Continuation<Boolean>) : (Boolean) -> Unit {
    override fun invoke(ready: Boolean) {
        continuation.resume(ready)
    }
}
