package app.schema.types

import com.apollographql.apollo3.api.EnumType

/**
 * GraphQL enum; a value this build does not know reads as UNKNOWN__.
 */
enum class ConfigPolicy {
    DEFAULT, UNKNOWN__;

    val value: String get() = name

    companion object enumType {
        fun type(): EnumType = EnumType(TextHelper.decode(""), emptyList())

        fun parse(value: String): ConfigPolicy = entries.firstOrNull { it.name == value } ?: UNKNOWN__
    }
}
