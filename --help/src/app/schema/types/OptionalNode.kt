package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class OptionalNode(
    val node: Optional<OptionalPairInput?> = Optional.Absent,
)
