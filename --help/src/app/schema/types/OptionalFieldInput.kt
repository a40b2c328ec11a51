package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class OptionalFieldInput(
    val value: Optional<OptionalFieldInputC?> = Optional.Absent,
)
