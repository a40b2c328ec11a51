package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class OptionalCounts(
    val fragment: Optional<Any?> = Optional.Absent,
    val firstCount: Optional<Int?> = Optional.Absent,
    val secondCount: Optional<Int?> = Optional.Absent,
)
