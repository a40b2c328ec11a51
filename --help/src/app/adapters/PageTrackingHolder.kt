package app.adapters

import app.schema.types.HashHelper


class PageTrackingHolder(val typename: String, val requestId: String, val pageTrackingInfo: GameIdentity?) {

    companion object {
        private var typenameParamName: String = ""
        private var requestIdParamName: String = ""
        private var separator: String = ""
        private var secondSeparator: String = ""
        private var prefix: String = ""

        init {
            initStrings(false)
        }

        // Resolves the encoded strings used by the parameter checks and toString.
        @JvmStatic
        fun initStrings(reload: Boolean) {
            if(reload) {
                initStrings(false)
            }
            typenameParamName = StringDecoder.decodeString("")
            requestIdParamName = StringDecoder.decodeString("")
            separator = StringDecoder.decodeString("")
            secondSeparator = StringDecoder.decodeString("")
            prefix = StringDecoder.decodeString("")
        }
    }

    override fun hashCode(): Int = HashHelper.combine(
            requestId,
            typename.hashCode() * 31,
            31
    ) + (pageTrackingInfo?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if(this === other) { return true }
        if(other !is PageTrackingHolder) { return false }
        if(typename != other.typename) { return false }
        if(requestId != other.requestId) { return false }
        if(pageTrackingInfo != other.pageTrackingInfo) { return false }
        return true
    }

    override fun toString(): String = StringBuilder(prefix).append(typename).append(separator).append(requestId).
    append(secondSeparator).append(pageTrackingInfo).append(')').toString()
}
