package app.schema.types

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class ScalarWrapperH0(val value: String) {
    companion object {
        fun wrap(value: String): ScalarWrapperH0 = ScalarWrapperH0(value)
    }
}
