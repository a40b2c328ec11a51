package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class OptionalFieldsInput2(
    val ssi: Optional<String?> = Optional.Absent,
    val state: Optional<ScalarValue5?> = Optional.Absent,
    val os: Optional<String?> = Optional.Absent,
    val version: Optional<String?> = Optional.Absent,
)
