package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class ObjectWrapperIb(
    val value: Optional<Any?> = Optional.Absent,
)
