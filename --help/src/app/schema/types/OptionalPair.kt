package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class OptionalPair(
    val fragment: Optional<OptionalPresentHolder?> = Optional.Absent,
    val checks: Optional<OptionalFieldsInput?> = Optional.Absent,
)
