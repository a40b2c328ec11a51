package app.adapters

import com.apollographql.apollo3.api.Fragment

data class RankedEntry(
    val rank: Int,
    val item: AppRequirements?
) : Fragment.Data {
    companion object {
        lateinit var ID_SEPARATOR: String
        lateinit var TO_STRING_PREFIX: String
        var state: Int = 7080

        init {
            initStrings(false)
        }

        fun initStrings(useDefaultImplementation: Boolean) {
            if (useDefaultImplementation) {
                initStrings(false)
            }

            TO_STRING_PREFIX = LeaderboardItem.decodeString(RankedEntry_ARG_5289_VALUE)
            ID_SEPARATOR = LeaderboardItem.decodeString(RankedEntry_ARG_5290_VALUE)
        }

        private const val RankedEntry_ARG_5289_VALUE = ""
        private const val RankedEntry_ARG_5290_VALUE = ""
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is RankedEntry -> false
        this.rank != other.rank -> false
        this.item == other.item -> true
        else -> false
    }

    override fun hashCode(): Int {
        val result = this.rank.hashCode() * 31
        val item = this.item
        val itemHash: Int
        if (item == null) {
            // Only updates [state]; the returned hash does not depend on it.
            if (state <= 7079) {
                var next = 0
                loop@ while (true) {
                    val current = state
                    when (current + 26) {
                        3 -> {
                            state = (current shr 90) * 81 % 27
                            next = state shr 23
                        }
                        47 -> next = state shr 23
                        64 -> {
                            state = (current shr 17) + current + current
                            next = state % 36
                        }
                        140 -> next = state % 36
                        else -> continue@loop
                    }
                    break
                }
                state = next
            }
            itemHash = 0
        } else {
            itemHash = item.hashCode()
        }
        return result + itemHash
    }

    override fun toString(): String = StringBuilder(TO_STRING_PREFIX).append(rank).append(ID_SEPARATOR).append(item).append(')').toString()
}
