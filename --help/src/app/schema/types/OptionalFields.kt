package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class OptionalFields(
    val firstText: Optional<String?> = Optional.Absent,
    val secondText: Optional<String?> = Optional.Absent,
    val number: Optional<Int?> = Optional.Absent,
)
