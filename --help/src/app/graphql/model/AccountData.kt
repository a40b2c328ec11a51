package app.graphql.model

class AccountData(val account: AccountHolder) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountData) return false
        if (this.account != other.account) return false
        return true
    }

    override fun hashCode(): Int = account.hashCode()

    override fun toString(): String =StringBuilder(toStringPrefix).append(account).append(')').toString()

    companion object {
        internal lateinit var accountNullMsg: String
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
            accountNullMsg = ReasonWrapper.decodeString(encrypted)
            toStringPrefix = ReasonWrapper.decodeString(encrypted)
        }
    }
}
