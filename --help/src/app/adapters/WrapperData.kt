package app.adapters

import com.apollographql.apollo3.api.Fragment

class WrapperData(val content: UniversalLinkInfo?) : Fragment.Data {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is WrapperData) return false
        if (content != o.content) return false
        return true
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }

    override fun toString() = StringBuilder(toStringPrefix).append(content).append(')').toString()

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
