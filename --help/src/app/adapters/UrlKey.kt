package app.adapters

import util.StringFormatter

class UrlKey(val url: String?, val key: String?) {
    override fun toString(): String = StringFormatter.appendAndClose(StringBuilder(labelPrefix).append(url).append(labelSuffix), key, ')')
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlKey) return false
        if (url != other.url) return false
        if (key != other.key) return false
        return true
    }
    override fun hashCode(): Int = (url?.hashCode() ?: 0) * 31 + (key?.hashCode() ?: 0)

    @Suppress("unused")
    companion object {
        lateinit var labelPrefix: String
        lateinit var labelSuffix: String

        init {
            initConstants(false)
        }

        fun initConstants(again: Boolean) {
            if (again) initConstants(false)
            labelSuffix = decodeString("")
            labelPrefix = decodeString("")
        }
    }
}
