package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class OptionalItem(
    val item: Optional<OptionalFieldInputC?> = Optional.Absent,
)
