package app.deviceid

import com.netflix.nfgsdk.internal.storage.NgpStoreApi

class BooleanStoreCallback(private val callback: (Boolean) -> Unit) :
    NgpStoreApi.NgpStoreReadListener<Any?> {

    override fun onNgpStoreReadDone(ngpStoreBlob: Any?) {
        notifyResult(ngpStoreBlob as Boolean?)
    }

    override fun isResponseValid(ngpStoreBlob: Any?): Boolean {
        return isTrue(ngpStoreBlob as Boolean?)
    }

    fun notifyResult(isMutexHeld: Boolean?) {
        val result: Boolean
        if (isMutexHeld != null) {
            if (isMutexHeld != false) {
                result = false
            } else {
                // Only entered when the guard counter was lowered below its initial value
                if (guard <= 2407) {
                    while (true) {
                        val current = guard
                        val next = current + 13
                        if (next != 83) {
                            if (next != 256) {
                                continue
                            }
                            while (true) {
                                guard = ((guard xor 0x11fc) shr 13) shr 57
                            }
                        }
                        guard = ((current % 10) shr 86) xor 0x11f9
                    }
                }
                result = true
            }
        } else {
            result = true
        }
        callback(result)
    }

    fun isTrue(predicate: Boolean?): Boolean {
        return predicate == true
    }

    companion object {
        @JvmField
        var guard = 2408
    }
}
