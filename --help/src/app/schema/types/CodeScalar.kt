package app.schema.types

import com.apollographql.apollo3.api.EnumType

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class CodeScalar(val raw: String) {
    companion object {
        val type: EnumType = EnumType(TextHelper.decode(""), emptyList())

        fun fromString(raw: String): CodeScalar = CodeScalar(raw)
    }
}
