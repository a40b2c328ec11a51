package app.schema.types

/**
 * GraphQL input type.
 */
data class StringPair(
    val first: String,
    val second: String,
)
