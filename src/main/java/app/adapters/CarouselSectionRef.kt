/*
 * Pairs a GraphQL __typename with an optional carousel-section fragment, and compares, hashes and
 * prints both fields in that order using companion strings set when the class loads.
 */
package app.adapters

data class CarouselSectionRef(
    val __typename: String,
    val pinotCarouselSectionFragment: ResultData?
) {

    companion object {
        private val TO_STRING_SEP: String = LeaderboardItem.decodeString("")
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
     * A null fragment is appended by StringBuilder as the text "null", followed by the closing
     * ')'.
     */
    override fun toString(): String = StringBuilder(TO_STRING_PREFIX)
        .append(__typename)
        .append(TO_STRING_SEP)
        .append(pinotCarouselSectionFragment)
        .append(')').toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarouselSectionRef) return false
        val that = other as CarouselSectionRef
        if (__typename != that.__typename) return false
        return pinotCarouselSectionFragment == that.pinotCarouselSectionFragment
    }

    /**
     * A null fragment hashes to 0, which leaves just __typename.hashCode() * 31.
     */
    override fun hashCode(): Int = __typename.hashCode() * 31 + pinotCarouselSectionFragment.hashCode()
}
