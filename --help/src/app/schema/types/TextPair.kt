package app.schema.types

/**
 * GraphQL input type.
 */
data class TextPair(
    val achievementName: String,
    val timestamp: String,
)
