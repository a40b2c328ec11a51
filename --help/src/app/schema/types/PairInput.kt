package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class PairInput(
    val first: String,
    val second: String,
    val optionalText: Optional<String?> = Optional.Absent,
)
