package app.adapters

import com.apollographql.apollo3.api.Fragment

class ProfileData2(
    val header: TypenamedEntity?,
    val body: BadgeInner?
): Fragment.Data {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileData2) return false

        if (header != other.header) return false
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        var result = header?.hashCode() ?: 0
        result = 31 * result + (body?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "$openPrefix$header$fieldSeparator$body)"
    }

    companion object {

        lateinit var openPrefix: String
        lateinit var fieldSeparator: String

        init {
            initStrings(false)
        }
        fun initStrings(force: Boolean) {
            if (force)
                initStrings(false)
            openPrefix = LeaderboardItem.decodeString("")
            fieldSeparator = LeaderboardItem.decodeString("")
        }
    }

}
