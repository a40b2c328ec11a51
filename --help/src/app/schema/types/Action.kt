package app.schema.types

import com.apollographql.apollo3.api.EnumType

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class Action(val rawValue: String) {
    companion object type {
        val type: EnumType = EnumType(TextHelper.decode(""), emptyList())

        fun fromRawValue(rawValue: String): Action = Action(rawValue)
    }
}
