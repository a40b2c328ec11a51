package app.adapters

import util.StringFormatter

class UrlKeyPair2(val url: String?, val key: String?) {
    override fun toString(): String = StringFormatter.appendAndClose(StringBuilder(prefix).append(url).append(
        suffix
    ), key, ')')

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UrlKeyPair2) return false

        if (url != other.url) return false
        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int = (url?.hashCode() ?: 0) * 31 + (key?.hashCode() ?: 0)

    companion object {
        internal lateinit var prefix: String
        internal lateinit var suffix: String

        init {
            initStrings(false)
        }

        // Fills the static strings used by this class.
        @JvmStatic
        fun initStrings(includePreviousValue: Boolean) {
            if (includePreviousValue) initStrings(false)

            prefix = StringDecoder.decodeString("")
            suffix = StringDecoder.decodeString("")
        }
    }
}
