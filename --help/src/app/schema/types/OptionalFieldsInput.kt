package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class OptionalFieldsInput(
    val unsupported: Optional<Unit?> = Optional.Absent,
    val deferred: Optional<Any?> = Optional.Absent,
    val placeholderThree: Optional<Any?> = Optional.Absent,
    val placeholderTwo: Optional<Any?> = Optional.Absent,
    val placeholderFive: Optional<Any?> = Optional.Absent,
    val placeholderEight: Optional<Any?> = Optional.Absent,
    val singleOptional: Optional<SingleOptionalInput?> = Optional.Absent,
)
