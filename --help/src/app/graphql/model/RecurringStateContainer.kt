package app.graphql.model

import app.adapters.TaggedPair

class RecurringStateContainer(
    val typename: String,
    val recurringStateEntries: TaggedPair,
) {
    override fun toString(): String =
        buildString {
            append(containerPrefix)
            append(typename)
            append(entriesSeparator)
            append(recurringStateEntries)
            append(')')
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecurringStateContainer) return false

        if (typename != other.typename) return false
        if (recurringStateEntries != other.recurringStateEntries) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + recurringStateEntries.hashCode()
        return result
    }

    companion object {
        init {
            initStrings()
        }

        private lateinit var typenameMessage: String

        private lateinit var entriesMessage: String

        private lateinit var entriesSeparator: String

        private lateinit var containerPrefix: String

        fun initStrings(reset: Boolean = false) {
            if (reset) initStrings()

            entriesSeparator = "".decode()
            entriesMessage = "".decode()
            typenameMessage = "".decode()
            containerPrefix = "".decode()
        }
    }
}
