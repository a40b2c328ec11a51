package app.adapters

import util.StringFormatter

data class UrlKeyPair(
    val url: String?,
    val key: String?
) {

    companion object {
        private val TO_STRING_SEP: String = LeaderboardItem.decodeString("")
        private val TO_STRING_PREFIX: String = LeaderboardItem.decodeString("")

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(again: Boolean) {
            if (again) initStrings(false)
        }
    }

    override fun toString() = StringFormatter.appendAndClose(StringBuilder(TO_STRING_PREFIX)
        .append(url)
        .append(TO_STRING_SEP), key, ')')

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlKeyPair) return false
        if (url != other.url) return false
        return key == other.key
    }

    override fun hashCode() = url.hashCode() * 31 + key.hashCode()
}
