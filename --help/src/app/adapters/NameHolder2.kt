package app.adapters

import util.StringFormatter

class NameHolder2(val name: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NameHolder2) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode() = name.hashCode()

    override fun toString(): String = StringFormatter.appendAndClose(StringBuilder(prefix), name, ')')

    companion object {
        internal lateinit var prefix: String
        internal lateinit var nullCheckMessage: String

        init {
            initStrings(false)
        }

        // Fills the static strings used by this class.
        @JvmStatic
        fun initStrings(include: Boolean) {
            if (include) initStrings(false)

            prefix = StringDecoder.decodeString("")
            nullCheckMessage = StringDecoder.decodeString("")
        }
    }
}
