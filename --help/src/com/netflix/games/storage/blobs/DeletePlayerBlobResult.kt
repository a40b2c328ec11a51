package com.netflix.games.storage.blobs

/**
 * Output of the blob delete operations.
 *
 */
data class DeletePlayerBlobResult internal constructor(
    val conflict: Conflict?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DeletePlayerBlobResult) return false

        if (conflict != other.conflict) return false

        return true
    }

    override fun hashCode(): Int {
        return conflict?.hashCode() ?: 0
    }

    override fun toString(): String {
        return toStringHead + conflict + ""
    }

    private companion object {
        lateinit var toStringHead: String

        init {
            initStrings(false)
        }
    
        fun initStrings(reinit: Boolean) {
            if (reinit) initStrings(false)
            toStringHead = Conflict.decodeString("")
        }
    }
}
