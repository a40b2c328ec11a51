package app.schema.types

import com.apollographql.apollo3.api.EnumType

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class ErrorCause(val rawValue: String) {
    companion object companion {
        fun type(): EnumType = EnumType(TextHelper.decode(""), emptyList())

        fun fromRawValue(rawValue: String): ErrorCause = ErrorCause(rawValue)
    }
}
