package com.netflix.games.storage.blobs

open class BlobContainer @JvmOverloads internal constructor(
    /**
     * Holds the raw blob to store in the user's progression storage.
     */
    val blob: ByteArray? = null,

    /**
     * An 'opaque' value representing the timestamp when the blob was stored.
     */
    val serverSyncTimestamp: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other?.javaClass != javaClass) return false

        other as BlobContainer

        if (blob != null) {
            if (other.blob == null) return false
            if (!blob.contentEquals(other.blob)) return false
        } else if (other.blob != null) return false

        if (serverSyncTimestamp != other.serverSyncTimestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = blob?.contentHashCode() ?: 0
        result = 31 * result + (serverSyncTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun toString() = toStringHead +
            blob?.let { String(it) } +
            toStringSeparator +
            serverSyncTimestamp

    private companion object {
        lateinit var toStringHead: String

        lateinit var toStringSeparator: String

        lateinit var otherNullMessage: String

        init {
            initStrings(false)
        }
    
        fun initStrings(reinit: Boolean) {
            if (reinit) initStrings(false)
            toStringHead = Conflict.decodeString("")
            otherNullMessage = Conflict.decodeString("")
            toStringSeparator = Conflict.decodeString("")
        }
    }
}
