package app.schema.types

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class TextValue(val value: String) {
    companion object {
        fun fromString(value: String): TextValue = TextValue(value)
    }
}
