package app.graphql.model

class UserDescription(val __typename: String, val userId: String, val localizedDescription: StringValue2?) {
    override fun hashCode(): Int =
        (__typename.hashCode() * 31 + userId.hashCode()) * 31 +  (localizedDescription?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserDescription) return false
        if (this.__typename != other.__typename) return false
        if (this.userId != other.userId) return false
        if (this.localizedDescription != other.localizedDescription) return false
        return true
    }


    override fun toString(): String =StringBuilder(toStringPrefix).append(__typename).append(toStringSeparator).append(userId).append(toStringSeparatorBeforeDescription).append(localizedDescription).append(')').toString()

    companion object {
        internal lateinit var typenameNullMsg: String
        internal lateinit var userIdNullMsg: String
        internal lateinit var toStringPrefix: String
        internal lateinit var toStringSeparatorBeforeDescription: String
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
            typenameNullMsg = ReasonWrapper.decodeString(encrypted)
            userIdNullMsg = ReasonWrapper.decodeString(encrypted)
            toStringPrefix = ReasonWrapper.decodeString(encrypted)
            toStringSeparatorBeforeDescription = ReasonWrapper.decodeString(encrypted)
            toStringSeparator = ReasonWrapper.decodeString(encrypted)
        }
    }
}
