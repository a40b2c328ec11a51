package com.netflix.games.storage.blobs

/**
 * Result of the blob read operation. This response does include an optional [Conflict] object in the event that
 * there was a conflict.
 */
data class ReadPlayerBlobResult internal constructor(
    val blobContainer: BlobContainer,

    val conflict: Conflict?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ReadPlayerBlobResult) return false

        if (blobContainer != other.blobContainer) return false
        if (conflict != other.conflict) return false

        return true
    }

    override fun hashCode(): Int {
        var result = blobContainer.hashCode()
        result = 31 * result + (conflict?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        toStringHead + blobContainer + toStringSeparator + conflict + ""

    private companion object {
        lateinit var toStringHead: String

        lateinit var toStringSeparator: String

        lateinit var blobContainerNullMessage: String
    
        init {
            initStrings(false)
        }
    
        fun initStrings(reinit: Boolean) {
            if (reinit) initStrings(false)
            blobContainerNullMessage = Conflict.decodeString("")
            toStringSeparator = Conflict.decodeString("")
            toStringHead = Conflict.decodeString("")
        }
    }
}
