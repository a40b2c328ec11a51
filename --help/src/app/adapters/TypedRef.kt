package app.adapters

import util.StringFormatter

class TypedRef(val typename: String, val packageName: String?) {
    override fun toString(): String = StringFormatter.appendAndClose(StringBuilder(prefix).append(typename).append(
        suffix
    ),
        packageName, ')'
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TypedRef) return false

        if (typename != other.typename) return false
        if (packageName != other.packageName) return false

        return true
    }

    override fun hashCode() = typename.hashCode() * 31 + (packageName?.hashCode() ?: 0)

    companion object {
        internal lateinit var prefix: String
        internal lateinit var suffix: String
        internal lateinit var nullCheckMessage: String

        init {
            initStrings(false)
        }

        // Fills the static strings used by this class.
        @JvmStatic
        fun initStrings(includePreviousValue: Boolean) {
            if (includePreviousValue) initStrings(false)

            suffix = StringDecoder.decodeString("")
            nullCheckMessage = StringDecoder.decodeString("")
            prefix = StringDecoder.decodeString("")
        }
    }
}
