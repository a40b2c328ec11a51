package app.graphql.model

class IdentityRef(val id: String, val publicIdentity: OptionalFragmentHolder?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentityRef) return false
        if (this.id != other.id) return false
        if (this.publicIdentity != other.publicIdentity) return false
        return true
    }

    override fun hashCode(): Int = id.hashCode() * 31 + (publicIdentity?.hashCode() ?: 0)

    override fun toString(): String =StringBuilder(toStringPrefix).append(id).append(toStringSeparator).append(publicIdentity).append(')').toString()

    companion object {
        internal lateinit var toStringSeparator: String
        internal lateinit var idNullMsg: String
        internal lateinit var toStringPrefix: String

        init {
            initStrings()
        }

        // Decodes the string constants of this class
        @JvmStatic
        fun initStrings(bootstrapped: Boolean = false){
            if(bootstrapped)
                initStrings(false)
            val encrypted=""
            toStringSeparator = ReasonWrapper.decodeString(encrypted)
            idNullMsg = ReasonWrapper.decodeString(encrypted)
            toStringPrefix = ReasonWrapper.decodeString(encrypted)
        }
    }
}
