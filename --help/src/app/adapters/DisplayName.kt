package app.adapters

import util.StringFormatter

class DisplayName(val displayName: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayName) return false
        if (displayName != other.displayName) return false
        return true
    }

    override fun hashCode(): Int {
        return displayName.hashCode()
    }

    override fun toString() = StringFormatter.appendAndClose(StringBuilder(toStringPrefix), displayName, ')')

    companion object {
        private var toStringPrefix = ""

        init {
            initStrings()
        }

        fun initStrings(relaunch: Boolean = false) {
            if (relaunch) initStrings()
            toStringPrefix = LeaderboardItem.decodeString("")
        }
    }
}
