package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class OptionalFields2(
    val first: Optional<Int?> = Optional.Absent,
    val second: Optional<Int?> = Optional.Absent,
    val third: Optional<ScalarValue?> = Optional.Absent,
    val fourth: Optional<Int?> = Optional.Absent,
    val fifth: Optional<Int?> = Optional.Absent,
    val sixth: Optional<ScalarWrapperVc?> = Optional.Absent,
)
