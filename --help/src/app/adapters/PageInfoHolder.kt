package app.adapters

data class PageInfoHolder(
    val __typename: String,
    val pageInfo: PageData
) {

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
        .append(__typename)
        .append(TO_STRING_SEP)
        .append(pageInfo)
        .append(')').toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageInfoHolder) return false
        val that = other as PageInfoHolder
        if (__typename != that.__typename) return false
        return pageInfo == that.pageInfo
    }

    override fun hashCode(): Int = __typename.hashCode() * 31 + pageInfo.hashCode()
}
