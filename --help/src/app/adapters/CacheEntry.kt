package app.adapters

import textutil.appendAndClose

data class CacheEntry(
    val key: String?,
    val url: String?
) {
    override fun toString(): String =
        appendAndClose(StringBuilder(prefix).append(key).append(separator), url, ')')

    companion object {
        private lateinit var prefix: String

        private lateinit var separator: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(seen: Boolean) {
            if (seen) {
                initStrings(false)
            }
            separator = decodeString("")
            prefix = decodeString("")
        }
    }
}
