package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class NestedObjectHolder(
    val nested: Optional<OptionalPairInput?> = Optional.Absent,
)
