package app.graphql.model

import util.StringFormatter

class StringValue(val value: String?) {
    override fun equals(other: Any?): Boolean {
        return this === other || other is StringValue && value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return StringFormatter.appendAndClose(StringBuilder(toStringPrefix), value, ')')
    }

    companion object {
        internal lateinit var toStringPrefix: String

        init {
            initStrings(false)
        }

        // Decodes the strings used by toString.
        @JvmStatic
        fun initStrings(reInit: Boolean) {
            if (reInit) {
                initStrings(false)
            }
            toStringPrefix = StringDecoder.decode("")
        }
    }
}
