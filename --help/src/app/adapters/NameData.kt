package app.adapters

import com.apollographql.apollo3.api.Fragment
import textutil.appendAndClose

data class NameData(
    val name: String
) : Fragment.Data {
    override fun toString(): String = appendAndClose(StringBuilder(prefix), name, ')')

    companion object {
        private lateinit var prefix: String

        private lateinit var nullMessage: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(seen: Boolean) {
            if (seen) {
                initStrings(false)
            }
            nullMessage = decodeString("")
            prefix = decodeString("")
        }
    }
}
