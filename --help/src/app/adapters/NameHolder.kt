package app.adapters

import util.StringFormatter

class NameHolder(val name: String?) {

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
        if (other !is NameHolder) return false
        return name == other.name
    }

    override fun hashCode(): Int = name?.hashCode() ?: 0

    override fun toString(): String {
        return StringFormatter.appendAndClose(StringBuilder(prefix), name, ')')
    }
}
