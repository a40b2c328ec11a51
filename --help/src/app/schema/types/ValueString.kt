package app.schema.types

import com.apollographql.apollo3.api.EnumType

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class ValueString(val value: String) {
    companion object enumType {
        val type: EnumType = EnumType(TextHelper.decode(""), emptyList())

        fun parse(value: String): ValueString = ValueString(value)
    }
}
