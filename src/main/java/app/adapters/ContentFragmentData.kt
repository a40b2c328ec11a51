/*
 * Wraps one optional PinotUIEntry as Apollo fragment data, with equality, hashing and printing all
 * delegated to that single field.
 */
package app.adapters

import com.apollographql.apollo3.api.Fragment

data class ContentFragmentData(
    val content: PinotUIEntry?
) : Fragment.Data {

    companion object {
        private val TO_STRING_PREFIX: String = LeaderboardItem.decodeString("")

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(again: Boolean) {
            if (again) initStrings(false)
        }
    }

    /**
     * Prints the prefix, then content or "null", then ')'.
     */
    override fun toString(): String = StringBuilder(TO_STRING_PREFIX)
        .append(content)
        .append(')').toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentFragmentData) return false
        val that = other as ContentFragmentData
        return content == that.content
    }

    /**
     * A null content hashes to 0, so every instance without content shares that hash code.
     */
    override fun hashCode(): Int = content.hashCode()
}
