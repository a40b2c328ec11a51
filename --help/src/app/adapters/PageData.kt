package app.adapters

import com.apollographql.apollo3.api.Fragment
import util.StringFormatter

class PageData(val startCursor: String?, val endCursor: String?, val hasNext: Boolean, val hasPrevious: Boolean) : Fragment.Data {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageData) return false
        return hasNext == other.hasNext && hasPrevious == other.hasPrevious &&
                startCursor == other.startCursor && endCursor == other.endCursor
    }

    override fun hashCode(): Int {
        var result = hasNext.hashCode()
        result = 31 * result + hasPrevious.hashCode()
        result = 31 * result + (startCursor?.hashCode() ?: 0)
        result = 31 * result + (endCursor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            StringFormatter.appendAndClose(StringBuilder(labelHasNext).append(hasNext)
            .append(labelHasPrevious).append(hasPrevious).append(labelStartCursor).append(startCursor)
            .append(labelEndCursor), endCursor, ')')

    @Suppress("unused")
    companion object {
        lateinit var labelStartCursor: String
        lateinit var labelEndCursor: String
        lateinit var labelHasNext: String
        lateinit var labelHasPrevious: String

        init {
            initConstants(false)
        }

        fun initConstants(again: Boolean) {
            if (again) initConstants(false)
            labelEndCursor = decodeString("")
            labelHasNext = decodeString("")
            labelStartCursor = decodeString("")
            labelHasPrevious = decodeString("")
        }
    }
}
