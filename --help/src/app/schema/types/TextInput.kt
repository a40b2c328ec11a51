package app.schema.types

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class TextInput(val value: String) {
    companion object {
        fun fromString(value: String): TextInput = TextInput(value)
    }
}
