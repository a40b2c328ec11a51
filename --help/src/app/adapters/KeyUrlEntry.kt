package app.adapters

import util.StringFormatter

class KeyUrlEntry(val key: String?, val url: String?) {
    override fun toString(): String =
            StringFormatter.appendAndClose(StringBuilder(prefix).append(key).append(separator), url, ')')

    companion object {
        private var separator: String = ""
        private var prefix: String = ""

        init {
            initStrings(false)
        }

        // Resolves the encoded strings used by toString.
        @JvmStatic
        fun initStrings(reload: Boolean) {
            if(reload) {
                initStrings(false)
            }
            separator = StringDecoder.decodeString("")
            prefix = StringDecoder.decodeString("")
        }
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) { return true }
        if (other !is KeyUrlEntry) { return false }
        if (key != other.key) { return false }
        if (url != other.url) { return false }
        return true
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }
}
