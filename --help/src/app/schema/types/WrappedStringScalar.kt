package app.schema.types

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class WrappedStringScalar(val raw: String) {
    companion object {
        fun fromString(raw: String): WrappedStringScalar = WrappedStringScalar(raw)
    }
}
