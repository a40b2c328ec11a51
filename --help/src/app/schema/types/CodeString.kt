package app.schema.types

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class CodeString(val value: String) {
    companion object {
        fun parse(value: String): CodeString = CodeString(value)
    }
}
