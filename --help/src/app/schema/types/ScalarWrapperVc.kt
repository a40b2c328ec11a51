package app.schema.types

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class ScalarWrapperVc(val value: String) {
    companion object {
        fun wrap(value: String): ScalarWrapperVc = ScalarWrapperVc(value)
    }
}
