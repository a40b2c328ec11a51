package app.schema.types

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class WrapperString(val value: String) {
    companion object {
        fun parse(value: String): WrapperString = WrapperString(value)
    }
}
