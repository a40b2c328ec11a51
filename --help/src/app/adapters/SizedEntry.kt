package app.adapters

import app.schema.types.HashHelper

import com.apollographql.apollo3.api.Fragment

data class SizedEntry(
    val index: Int,
    val count: Int,
    val payload: Any,
    val target: PublicUserNode
) : Fragment.Data {

    override fun hashCode(): Int = (payload.hashCode() + HashHelper.combine(count, index.hashCode() * 31, 31)) * 31 + target.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizedEntry) return false
        if (index != other.index) return false
        if (count != other.count) return false
        if (payload != other.payload) return false
        if (target != other.target) return false
        return true
    }

    override fun toString(): String = StringBuilder(TO_STRING_PREFIX).append(index).append(INDEX_SEPARATOR).append(count).append(COUNT_SEPARATOR).append(payload).append(TARGET_SEPARATOR).append(target).append(')').toString()

    companion object {
        lateinit var COUNT_SEPARATOR: String

        lateinit var TARGET_PARAM_MESSAGE: String

        lateinit var TARGET_SEPARATOR: String

        lateinit var TO_STRING_PREFIX: String

        lateinit var PAYLOAD_PARAM_MESSAGE: String

        lateinit var INDEX_SEPARATOR: String

        init {
            initStrings(false)
        }

        fun initStrings(useDefaultImplementation: Boolean) {
            if (useDefaultImplementation) {
                initStrings(false)
            }

            COUNT_SEPARATOR = LeaderboardItem.decodeString(ARG_9933_VALUE)
            TARGET_PARAM_MESSAGE = LeaderboardItem.decodeString(ARG_9934_VALUE)
            INDEX_SEPARATOR = LeaderboardItem.decodeString(ARG_9935_VALUE)
            TARGET_SEPARATOR = LeaderboardItem.decodeString(ARG_9936_VALUE)
            PAYLOAD_PARAM_MESSAGE = LeaderboardItem.decodeString(ARG_9937_VALUE)
            TO_STRING_PREFIX = LeaderboardItem.decodeString(ARG_9938_VALUE)
        }

        private const val ARG_9933_VALUE = ""
        private const val ARG_9934_VALUE = ""
        private const val ARG_9935_VALUE = ""
        private const val ARG_9936_VALUE = ""
        private const val ARG_9937_VALUE = ""
        private const val ARG_9938_VALUE = ""
    }
}
