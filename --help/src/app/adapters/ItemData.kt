package app.adapters

import com.apollographql.apollo3.api.Fragment

data class ItemData(
    val name: String,
    val payload: Any,
    val details: Base64Data
) : Fragment.Data {
    override fun toString(): String =
        StringBuilder(prefix).append(name).append(payloadSeparator).append(payload).append(detailsSeparator)
            .append(details).append(')').toString()

    companion object {
        private lateinit var prefix: String

        private lateinit var payloadSeparator: String

        private lateinit var detailsSeparator: String

        private lateinit var nameNullMessage: String

        private lateinit var payloadNullMessage: String

        private lateinit var detailsNullMessage: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(seen: Boolean) {
            if (seen) {
                initStrings(false)
            }
            detailsSeparator = decodeString("")
            detailsNullMessage = decodeString("")
            payloadSeparator = decodeString("")
            nameNullMessage = decodeString("")
            payloadNullMessage = decodeString("")
            prefix = decodeString("")
        }
    }
}
