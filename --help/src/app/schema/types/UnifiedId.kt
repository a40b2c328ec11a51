package app.schema.types

import com.apollographql.apollo3.api.EnumType

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class UnifiedId(val id: String) {
    companion object type {
        val type: EnumType = EnumType(TextHelper.decode(""), emptyList())

        fun fromString(id: String): UnifiedId = UnifiedId(id)
    }
}
