package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class OptionalObjectHolder2(
    val extra: Optional<OptionalFieldInputC?> = Optional.Absent,
)
