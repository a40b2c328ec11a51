package app.adapters

import com.apollographql.apollo3.api.Fragment

class ContentHolder(val secondaryDisplay: EntityConnectionRef?) : Fragment.Data {

    companion object {
        private var prefix: String = ""

        init {
            initStrings(false)
        }

        // Resolves the encoded string used by toString.
        @JvmStatic
        fun initStrings(reload: Boolean) {
            if(reload) {
                initStrings(false)
            }
            prefix = StringDecoder.decodeString("")
        }
    }

    override fun toString(): String = StringBuilder(prefix).append(secondaryDisplay).append(')').toString()

    override fun hashCode(): Int = secondaryDisplay?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if(this === other) { return true }
        if(other !is ContentHolder) { return false }
        if(secondaryDisplay != other.secondaryDisplay) { return false }
        return true
    }
}
