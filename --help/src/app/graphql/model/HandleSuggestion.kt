package app.graphql.model

class HandleSuggestion(
    val typename: String,
    val suggestedHandle: ThrottleToken?,
    val poolExhaustedError: PoolExhaustedError?,
    val throttledError: ErrorMessage?,
) {
    override fun toString(): String =
        buildString {
            append(handlePrefix)
            append(typename)
            append(throttleSeparator)
            append(suggestedHandle)
            append(poolSeparator)
            append(poolExhaustedError)
            append(suggestedPrefix)
            append(throttledError)
            append(')')
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandleSuggestion) return false

        if (typename != other.typename) return false
        if (suggestedHandle != other.suggestedHandle) return false
        if (poolExhaustedError != other.poolExhaustedError) return false
        if (throttledError != other.throttledError) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + (suggestedHandle?.hashCode() ?: 0)
        result = 31 * result + (poolExhaustedError?.hashCode() ?: 0)
        result = 31 * result + (throttledError?.hashCode() ?: 0)
        return result
    }

    companion object {
        init {
            initStrings()
        }

        private lateinit var typenameMessage: String

        private lateinit var suggestedPrefix: String

        private lateinit var poolSeparator: String

        private lateinit var handlePrefix: String

        private lateinit var throttleSeparator: String

        fun initStrings(reset: Boolean = false) {
            if (reset) initStrings()

            suggestedPrefix = "".decode()
            poolSeparator = "".decode()
            typenameMessage = "".decode()
            handlePrefix = "".decode()
            throttleSeparator = "".decode()
        }
    }
}
