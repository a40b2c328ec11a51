package com.netflix.games.storage.blobs

import java.util.Base64

/**
 * Container for string blobs given as base64. The string is decoded into the raw blob.
 */
class Base64BlobContainer(

    /**
     * An 'opaque' value representing the timestamp when the blob was stored.
     */
    serverSyncTimestamp: String? = null,

    /**
     * The base64 encoded String representation of the blob data.
     */
    val base64String: String?
) : BlobContainer(
    blob = base64String?.let { Base64.getDecoder().decode(base64String) },
    serverSyncTimestamp = serverSyncTimestamp
) {
    companion object {
        lateinit var decoderNullMessage: String

        init {
            initStrings(false)
        }

        fun initStrings(reinit: Boolean) {
            if (reinit) initStrings(false)
            decoderNullMessage = Conflict.decodeString("")
        }
    }
}
