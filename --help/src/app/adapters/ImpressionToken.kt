package app.adapters

import textutil.appendAndClose

data class ImpressionToken(
    val token: String?
) {
    override fun toString(): String = appendAndClose(StringBuilder(tokenPrefix), token, ')')

    companion object {
        private lateinit var tokenPrefix: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(seen: Boolean) {
            if (seen) {
                initStrings(false)
            }
            tokenPrefix = decodeString("")
        }
    }
}
