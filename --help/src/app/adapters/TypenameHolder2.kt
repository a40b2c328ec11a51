package app.adapters

import util.StringFormatter

class TypenameHolder2(val typename: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TypenameHolder2) return false

        if (typename != other.typename) return false

        return true
    }

    override fun hashCode() = typename.hashCode()

    override fun toString(): String = StringFormatter.appendAndClose(StringBuilder(prefix), typename, ')')

    companion object {
        internal lateinit var prefix: String
        internal lateinit var nullCheckMessage: String

        init {
            initStrings(false)
        }

        // Fills the static strings used by this class.
        @JvmStatic
        fun initStrings(includePreviousValue: Boolean) {
            if (includePreviousValue) initStrings(false)

            prefix = StringDecoder.decodeString("")
            nullCheckMessage = StringDecoder.decodeString("")
        }
    }
}
