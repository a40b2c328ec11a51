package app.schema.types

/**
 * GraphQL enum.
 */
enum class PlayModeType {
    PROFILE_GATE, HOME
}
