package app.schema.types

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class ScalarWrapperF0(val value: String) {
    companion object {
        fun wrap(value: String): ScalarWrapperF0 = ScalarWrapperF0(value)
    }
}
