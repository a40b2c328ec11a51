package app.schema.types

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class ScalarValue(val value: String) {
    val rawValue: String get() = value

    companion object {
        fun from(value: String): ScalarValue = ScalarValue(value)
        fun fromString(value: String): ScalarValue = ScalarValue(value)
    }
}
