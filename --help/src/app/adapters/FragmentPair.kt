package app.adapters

import com.apollographql.apollo3.api.Fragment

data class FragmentPair(
    val firstPart: TypedEntity?,
    val secondPart: ArtworkHolder3?
) : Fragment.Data {

    companion object {
        private val TO_STRING_PREFIX: String = LeaderboardItem.decodeString("")
        private val TO_STRING_SEP: String = LeaderboardItem.decodeString("")

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(again: Boolean) {
            if (again) initStrings(false)
        }
    }

    override fun toString(): String = StringBuilder(TO_STRING_PREFIX)
        .append(firstPart)
        .append(TO_STRING_SEP)
        .append(secondPart)
        .append(')').toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FragmentPair) return false
        val that = other as FragmentPair
        if (firstPart != that.firstPart) return false
        return secondPart == that.secondPart
    }

    override fun hashCode(): Int = firstPart.hashCode() * 31 + secondPart.hashCode()
}
