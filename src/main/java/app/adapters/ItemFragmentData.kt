/*
 * Carries a typename, an optional subtitle and a required TypenameAction as Apollo fragment data.
 * Equality, hashing and printing run over all three in declaration order.
 */
package app.adapters

import com.apollographql.apollo3.api.Fragment

data class ItemFragmentData(
    val typename: String,
    val subtitle: String?,
    val details: TypenameAction
) : Fragment.Data {

    companion object {
        private val TO_STRING_SEP_A: String = LeaderboardItem.decodeString("")
        private val TO_STRING_SEP_B: String = LeaderboardItem.decodeString("")
        private val TO_STRING_PREFIX: String = LeaderboardItem.decodeString("")

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(again: Boolean) {
            if (again) initStrings(false)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemFragmentData) return false
        val that = other as ItemFragmentData
        if (typename != that.typename) return false
        if (subtitle != that.subtitle) return false
        // details is compared with its own equals, so two items match only when the nested action
        // matches too.
        if (details != that.details) return false
        return true
    }

    override fun hashCode(): Int {
        var hc = typename.hashCode()
        // A null subtitle hashes to 0, leaving hc as the typename hash * 31.
        hc = hc * 31 + subtitle.hashCode()
        // For example, a typename hash of 2, a null subtitle and a details hash of 3 give (2 * 31
        // + 0) * 31 + 3 = 1925.
        hc = hc * 31 + details.hashCode()
        return hc
    }

    /**
     * Fields appear in declaration order, split by two companion separators and closed with ')'; a
     * null subtitle prints as "null".
     */
    override fun toString(): String {
        return StringBuilder(TO_STRING_PREFIX)
            .append(typename)
            .append(TO_STRING_SEP_A)
            .append(subtitle)
            .append(TO_STRING_SEP_B)
            .append(details)
            .append(')').toString()
    }
}
