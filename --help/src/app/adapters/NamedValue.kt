package app.adapters

import com.apollographql.apollo3.api.Fragment
import util.StringFormatter

class NamedValue(val key: String, val value: String?) : Fragment.Data {
    override fun toString(): String {
        val buffer = StringBuilder(labelOpen)
        buffer.append(key)
        buffer.append(labelSeparator)
        return StringFormatter.appendAndClose(buffer, value, ')')
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is NamedValue) return false
        if (key != o.key) return false
        if (value != o.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    companion object {
        private var labelOpen = ""
        private var labelSeparator = ""
        private var labelKeyCheck = ""

        init {
            initLabels()
        }

        fun initLabels(relaunch: Boolean = false) {
            if (relaunch) initLabels()
            labelOpen = LeaderboardItem.decodeString("")
            labelSeparator = LeaderboardItem.decodeString("")
            labelKeyCheck = LeaderboardItem.decodeString("")
        }
    }
}
