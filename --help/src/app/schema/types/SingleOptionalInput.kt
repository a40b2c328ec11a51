package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class SingleOptionalInput(
    val list: Optional<Any?> = Optional.Absent,
)
