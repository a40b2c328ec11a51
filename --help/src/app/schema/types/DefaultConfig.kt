package app.schema.types

/**
 * GraphQL enum.
 */
enum class DefaultConfig {
    DEFAULT;

    val rawValue: String get() = name
}
