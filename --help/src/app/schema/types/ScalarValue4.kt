package app.schema.types

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class ScalarValue4(val value: String) {
    companion object {
        fun fromString(value: String): ScalarValue4 = ScalarValue4(value)
    }
}
