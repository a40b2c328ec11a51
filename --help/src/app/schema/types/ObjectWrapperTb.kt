package app.schema.types

/**
 * GraphQL input type.
 */
data class ObjectWrapperTb(
    val firstText: String,
    val number: Int,
    val secondText: String,
)
