package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class MeInput(
    val item: Optional<OptionalItem?> = Optional.Absent,
    val banner: Optional<Any?> = Optional.Absent,
    val card: Optional<Any?> = Optional.Absent,
    val optionalObject: Optional<OptionalObjectHolder2?> = Optional.Absent,
    val carrier: Optional<OptionalFieldInput?> = Optional.Absent,
)
