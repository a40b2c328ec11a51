package app.adapters

import com.apollographql.apollo3.api.Fragment

class RankedItem(
    @JvmField val rank: Int,
    @JvmField val item: RefItem?
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankedItem) return false

        if (rank != other.rank) return false
        if (item != other.item) return false

        return true
    }
    override fun hashCode(): Int {
        var result = rank.hashCode()
        result = 31 * result + item.hashCode()
        return result
    }
    override fun toString(): String {
        val sb = StringBuilder()
        val result = sb.append(rankPrefix).append(rank).append(itemPrefix).append(item)
        result.append(')')
        return result.toString()
    }
    companion object {
        lateinit var rankPrefix: String
        lateinit var itemPrefix: String

        init {
            initStrings()
        }

        @JvmStatic
        fun initStrings(reinit: Boolean = false) {
            if (reinit) initStrings(false)
            rankPrefix = decodeString("")
            itemPrefix = decodeString("")
        }
    }
}
