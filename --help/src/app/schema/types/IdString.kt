package app.schema.types

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class IdString(val value: String) {
    companion object {
        fun parse(value: String): IdString = IdString(value)
    }
}
