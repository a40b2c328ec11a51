package app.adapters

import util.StringFormatter

class MediaId(val id: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaId) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        val buffer = StringBuilder(toStringPrefix)
        return StringFormatter.appendAndClose(buffer, id, ')')
    }

    companion object {
        private var toStringPrefix = ""
        private var idCheckMessage = ""

        init {
            initStrings()
        }

        fun initStrings(relaunch: Boolean = false) {
            if (relaunch) initStrings()
            idCheckMessage = LeaderboardItem.decodeString("")
            toStringPrefix = LeaderboardItem.decodeString("")
        }
    }
}
