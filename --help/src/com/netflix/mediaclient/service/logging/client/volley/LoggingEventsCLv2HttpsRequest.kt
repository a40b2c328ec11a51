package com.netflix.mediaclient.service.logging.client.volley

/**
 * The decoder that this package's files call; the package has no decoder of its own, so it
 * returns its argument unchanged.
 */
internal object LoggingEventsCLv2HttpsRequest {
    @JvmStatic
    fun decodeString(value: String): String = value
}
