package app.adapters

import com.apollographql.apollo3.api.Fragment

data class ImageHolder(val image: EntityConnectionNode?) : Fragment.Data {
    companion object {
        lateinit var TO_STRING_PREFIX: String

        init {
            initStrings(false)
        }

        fun initStrings(useDefaultImplementation: Boolean) {
            if (useDefaultImplementation) {
                initStrings(false)
            }

            TO_STRING_PREFIX = LeaderboardItem.decodeString(ImageHolder_ARG_7466_VALUE)
        }

        private const val ImageHolder_ARG_7466_VALUE = ""
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ImageHolder -> false
        this.image == other.image -> true
        else -> false
    }

    override fun hashCode(): Int = this.image?.hashCode() ?: 0

    override fun toString(): String = StringBuilder(TO_STRING_PREFIX).append(image).append(')').toString()
}
