package app.schema.types

/**
 * GraphQL enum.
 */
enum class ScalarValue5 {
    INITIAL, INCREASED, UNCHANGED
}
