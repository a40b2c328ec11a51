package app.graphql.model

class NamedPage(val name: String, val moreEntries: LinkedEntry?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedPage) return false
        if (this.name != other.name) return false
        if (this.moreEntries != other.moreEntries) return false
        return true
    }

    override fun hashCode(): Int =name.hashCode() * 31 + (moreEntries?.hashCode() ?: 0)

    override fun toString(): String =StringBuilder(toStringPrefix).append(name).append(toStringSeparator).append(moreEntries).append(')').toString()

    companion object {
        internal lateinit var toStringPrefix: String
        internal lateinit var nameNullMsg: String
        internal lateinit var toStringSeparator: String

        init {
            initStrings()
        }

        // Decodes the string constants of this class
        @JvmStatic
        fun initStrings(bootstrapped: Boolean = false){
            if(bootstrapped)
                initStrings(false)
            val encrypted=""
            toStringPrefix = ReasonWrapper.decodeString(encrypted)
            nameNullMsg = ReasonWrapper.decodeString(encrypted)
            toStringSeparator = ReasonWrapper.decodeString(encrypted)
        }
    }
}
