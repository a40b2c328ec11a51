package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class OptionalPresentHolder(
    val items: Optional<List<TextInput>?> = Optional.Absent,
)
