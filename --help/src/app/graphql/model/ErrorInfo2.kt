package app.graphql.model

import app.schema.types.EntryType

class ErrorInfo2(
    val cause: EntryType,
    val localizedString: CauseLocalizedMessage?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorInfo2) return false
        if (this.cause !== other.cause) return false
        if (this.localizedString != other.localizedString) return false
        return true
    }

    override fun hashCode(): Int = cause.hashCode() * 31 + (localizedString?.hashCode() ?: 0)

    override fun toString(): String =StringBuilder(toStringPrefix).append(cause).append(toStringSeparator).append(localizedString).append(')').toString()

    companion object {
        internal lateinit var toStringPrefix: String
        internal lateinit var toStringSeparator: String
        internal lateinit var causeNullMsg: String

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
            causeNullMsg = ReasonWrapper.decodeString(encrypted)
            toStringSeparator = ReasonWrapper.decodeString(encrypted)
        }
    }
}
