package app.schema.types

import com.apollographql.apollo3.api.EnumType

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class Level(val rawValue: String) {
    companion object companion {
        val type: EnumType = EnumType(TextHelper.decode(""), emptyList())

        fun fromRawValue(rawValue: String): Level = Level(rawValue)
    }
}
