package app.adapters

data class ArtworkHolder(val artwork: Url?) {
    companion object {
        lateinit var TO_STRING_PREFIX: String

        init {
            initStrings(false)
        }

        fun initStrings(createDefaultImplementation: Boolean) {
            if (createDefaultImplementation) {
                initStrings(false)
            }
            TO_STRING_PREFIX = LeaderboardItem.decodeString(ArtworkHolder_ARG_5214_VALUE)
        }

        private const val ArtworkHolder_ARG_5214_VALUE = ""
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ArtworkHolder -> false
        this.artwork == other.artwork -> true
        else -> false
    }

    override fun hashCode(): Int = this.artwork?.hashCode() ?: 0

    override fun toString(): String = StringBuilder(TO_STRING_PREFIX).append(artwork).append(')').toString()
}
