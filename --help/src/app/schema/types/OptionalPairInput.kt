package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class OptionalPairInput(
    val first: Optional<Any?> = Optional.Absent,
    val second: Optional<Int?> = Optional.Absent,
)
