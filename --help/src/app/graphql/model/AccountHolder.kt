package app.graphql.model

import app.adapters.ItemsFragment

class AccountHolder(
    val typename: String,
    val accountFields: ItemsFragment,
) {
    override fun toString(): String =
        buildString {
            append(accountPrefix)
            append(typename)
            append(accountSeparator)
            append(accountFields)
            append(')')
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountHolder) return false

        if (typename != other.typename) return false
        if (accountFields != other.accountFields) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + accountFields.hashCode()
        return result
    }

    companion object {
        init {
            initStrings()
        }

        private lateinit var typenameMessage: String

        private lateinit var accountSeparator: String

        private lateinit var accountPrefix: String

        private lateinit var accountMessage: String

        fun initStrings(reset: Boolean = false) {
            if (reset) initStrings()

            typenameMessage = "".decode()
            accountSeparator = "".decode()
            accountMessage = "".decode()
            accountPrefix = "".decode()
        }
    }
}
