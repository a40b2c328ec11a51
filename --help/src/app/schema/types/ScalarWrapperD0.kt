package app.schema.types

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class ScalarWrapperD0(val value: String) {
    companion object {
        fun wrap(value: String): ScalarWrapperD0 = ScalarWrapperD0(value)
    }
}
