package com.netflix.games.storage.blobs

data class Conflict internal constructor(
    val remote: BlobContainer,
    val local: BlobContainer
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Conflict) return false

        if (remote != other.remote) return false
        if (local != other.local) return false

        return true
    }

    override fun hashCode(): Int {
        var result = remote.hashCode()
        result = 31 * result + local.hashCode()
        return result
    }

    override fun toString() = toStringHead + remote + toStringSeparator + local + ""

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        lateinit var toStringHead: String

        lateinit var toStringSeparator: String

        lateinit var remoteNullMessage: String

        lateinit var localNullMessage: String
    
        init {
            initStrings(false)
        }
    
        fun initStrings(reinit: Boolean) {
            if (reinit) initStrings(false)
            localNullMessage = decodeString("")
            toStringHead = decodeString("")
            remoteNullMessage = decodeString("")
            toStringSeparator = decodeString("")
        }

        // Decodes a string by xor-ing it with a lazily generated key table.
        @JvmStatic
        fun decodeString(s: String): String {
            if (decodeTable == null) {
                val table = CharArray(32767)
                decodeTable = table
                var key = 3
                for (index in 0 until 32767) {
                    key = (key + (key xor index) + 59) % 63
                    table[index] = key.toChar()
                }
            }
            val table = decodeTable!!
            val chars = CharArray(s.length)
            val source = s.toCharArray()
            for (index in s.indices) {
                chars[index] = (source[index].code xor table[index].code).toChar()
            }
            return String(chars)
        }
    }
}
