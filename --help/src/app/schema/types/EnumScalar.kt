package app.schema.types

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class EnumScalar(val raw: String) {
    companion object {
        fun fromString(raw: String): EnumScalar = EnumScalar(raw)
    }
}
