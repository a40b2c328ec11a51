package app.schema.types

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class ProviderBase(val rawValue: String) {
    companion object {
        fun fromRawValue(rawValue: String): ProviderBase = ProviderBase(rawValue)
    }
}
