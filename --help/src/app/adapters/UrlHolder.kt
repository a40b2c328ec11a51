package app.adapters

import util.StringFormatter

class UrlHolder(val url: String?) {

    companion object {
        private lateinit var prefix: String

        fun initPrefix(z: Boolean = false) {
            if (z) initPrefix(false)
            prefix = StringDecoder.decodeString("")
        }

        init { initPrefix(false) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlHolder) return false
        return url == other.url
    }

    override fun hashCode(): Int = url?.hashCode() ?: 0

    override fun toString(): String {
        return StringFormatter.appendAndClose(StringBuilder(prefix), url, ')')
    }
}
