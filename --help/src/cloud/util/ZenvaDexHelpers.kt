package cloud.util

import java.util.Base64
import java.util.UUID

/** Helpers of the blob store: request ids and the base64 form in which blobs travel. */
class ZenvaDexHelpers private constructor() {

    fun newRequestId(): String = UUID.randomUUID().toString()

    fun encodeBlob(blob: ByteArray?): String? = blob?.let { Base64.getEncoder().encodeToString(it) }

    companion object {
        @JvmField
        val helper = ZenvaDexHelpers()
    }
}
