package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class OptionalPayloadHolder(
    val payload: Optional<OptionalPresentHolder?> = Optional.Absent,
)
