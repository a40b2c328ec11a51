package app.adapters

import util.StringFormatter

class PageInfo2(val hasNextPage: Boolean, val endCursor: String?) {
    override fun toString(): String = StringFormatter.appendAndClose(StringBuilder(prefix).append(hasNextPage).append(
        suffix
    ),
        endCursor, ')'
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PageInfo2) return false

        if (hasNextPage != other.hasNextPage) return false
        if (endCursor != other.endCursor) return false

        return true
    }

    override fun hashCode() = hasNextPage.hashCode() * 31 + (endCursor?.hashCode() ?: 0)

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

            suffix = StringDecoder.decodeString("")
            prefix = StringDecoder.decodeString("")
        }
    }
}
