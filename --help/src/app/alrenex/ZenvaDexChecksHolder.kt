package app.alrenex

import cloud.util.ZenvaDexHelpers
import java.util.Base64

/** The base64 form in which the cloud-save events measure a blob: [encode] is the blob store's [ZenvaDexHelpers.encodeBlob]. */
object ZenvaDexChecksHolder {
    val checks = ZenvaDexChecks

    fun encode(blob: ByteArray?): String? = ZenvaDexHelpers.helper.encodeBlob(blob)

    fun decode(text: String?): ByteArray? = text?.let { Base64.getDecoder().decode(it) }
}
