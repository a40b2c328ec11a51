package app.graphql.model

import app.adapters.NamedValue

class LocalizedStringRef(val __typename: String, val localizedStringFields: NamedValue) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalizedStringRef) return false
        if (this.__typename != other.__typename) return false
        if (this.localizedStringFields != other.localizedStringFields) return false
        return true
    }

    override fun hashCode(): Int =__typename.hashCode() * 31 + localizedStringFields.hashCode()

    override fun toString(): String =StringBuilder(toStringPrefix).append(__typename).append(toStringSeparator).append(localizedStringFields).append(')').toString()

    companion object {
        internal lateinit var toStringSeparator: String
        internal lateinit var toStringPrefix: String
        internal lateinit var typenameNullMsg: String
        internal lateinit var localizedStringFieldsNullMsg: String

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
            toStringPrefix = ReasonWrapper.decodeString(encrypted)
            typenameNullMsg = ReasonWrapper.decodeString(encrypted)
            localizedStringFieldsNullMsg = ReasonWrapper.decodeString(encrypted)
        }
    }
}
