package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class OptionalFieldInputB(
    val value: Optional<OptionalPresentHolder?> = Optional.Absent,
)
