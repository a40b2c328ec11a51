package app.schema.types

import com.apollographql.apollo3.api.EnumType

/**
 * GraphQL enum value, kept as the raw value the server sent.
 */
data class ScalarValue3(val value: String) {
    companion object enumType {
        val type: EnumType = EnumType(TextHelper.decode(""), emptyList())

        fun wrap(value: String): ScalarValue3 = ScalarValue3(value)
    }
}
