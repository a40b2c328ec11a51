package app.adapters

import textutil.appendAndClose

data class FailureReason(
    val reason: String?
) {
    override fun toString(): String = appendAndClose(StringBuilder(reasonPrefix), reason, ')')

    companion object {
        private lateinit var reasonPrefix: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(seen: Boolean) {
            if (seen) {
                initStrings(false)
            }
            reasonPrefix = decodeString("")
        }
    }
}
