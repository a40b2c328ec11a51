package app.schema.types

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class ScalarValue2(val rawValue: String) {
    companion object {
        fun parse(rawValue: String): ScalarValue2 = ScalarValue2(rawValue)
    }
}
