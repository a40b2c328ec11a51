package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class SingleFieldInput(
    val pair: Optional<Any?> = Optional.Absent,
)
