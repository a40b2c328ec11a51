package app.adapters

import com.apollographql.apollo3.api.Fragment

data class ProfileData(
    val primary: ContentItem?,
    val secondary: TypenameAction?,
    val tertiary: Container?
) : Fragment.Data {
    override fun toString(): String =
        StringBuilder(prefix).append(primary).append(secondarySeparator).append(secondary).append(tertiarySeparator)
            .append(tertiary).append(')').toString()

    companion object {
        private lateinit var prefix: String

        private lateinit var secondarySeparator: String

        private lateinit var tertiarySeparator: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(seen: Boolean) {
            if (seen) {
                initStrings(false)
            }
            prefix = decodeString("")
            secondarySeparator = decodeString("")
            tertiarySeparator = decodeString("")
        }
    }
}
