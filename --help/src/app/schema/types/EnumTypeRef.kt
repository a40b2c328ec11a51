package app.schema.types

import com.apollographql.apollo3.api.EnumType

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class EnumTypeRef(val raw: String) {
    companion object {
        val type: EnumType = EnumType(TextHelper.decode(""), emptyList())

        fun fromString(raw: String): EnumTypeRef = EnumTypeRef(raw)
    }
}
