package app.adapters

import util.StringFormatter

class FullHandle2(val fullHandle: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullHandle2) return false

        if (fullHandle != other.fullHandle) return false

        return true
    }

    override fun hashCode(): Int {
        return fullHandle?.hashCode() ?: 0
    }

    override fun toString(): String {
        return StringFormatter.appendAndClose(
                StringBuilder(prefix), fullHandle, ')')
    }

    companion object {
        lateinit var prefix: String

        init {
            Companion.initPrefix(false)
        }

        @JvmStatic
        fun initPrefix(force: Boolean) {
            if (force) {
                initPrefix(false)
            }
            prefix = StringDecoder3.decodeString("")
        }
    }
}
