package app.adapters

import com.apollographql.apollo3.api.Fragment

class TaggedPair(@JvmField val first: Any?, @JvmField val second: Any) : Fragment.Data {

    companion object Strings {
        private var secondParamName: String = ""
        private var prefix: String = ""
        private var separator: String = ""

        init {
            initStrings(false)
        }

        // Resolves the encoded strings used by the parameter check and toString.
        @JvmStatic
        fun initStrings(reload: Boolean) {
            if(reload) {
                initStrings(false)
            }
            secondParamName = StringDecoder.decodeString("")
            prefix = StringDecoder.decodeString("")
            separator = StringDecoder.decodeString("")
        }
    }

    override fun toString(): String = StringBuilder(prefix).append(first).append(separator).append(second).append(')').
            toString()

    override fun hashCode(): Int = first.hashCode() * 31 + second.hashCode()

    override fun equals(other: Any?): Boolean {
        if(this === other) { return true }
        if(other !is TaggedPair) { return false }
        if(first != other.first) { return false }
        if(second != other.second) { return false }
        return true
    }
}
