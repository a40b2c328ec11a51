package app.schema.types

import com.apollographql.apollo3.api.EnumType

/**
 * GraphQL enum; a value this build does not know reads as UNKNOWN__.
 */
enum class ErrorCategory {
    GENERIC_ERROR, UNKNOWN__;

    val rawValue: String get() = name

    companion object {
        val type: EnumType = EnumType(TextHelper.decode(""), emptyList())

        fun fromRawValue(rawValue: String): ErrorCategory = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
