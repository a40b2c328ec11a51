package app.schema.types

import com.apollographql.apollo3.api.EnumType

/**
 * GraphQL enum: why a sign-in was refused; a value this build does not know reads as UNKNOWN__.
 */
enum class EntryType {
    EMAIL_NOT_FOUND, ACCOUNT_CLOSED, LOGIN_DENIED, UNKNOWN__;

    val rawValue: String get() = name

    companion object {
        val type: EnumType = EnumType(TextHelper.decode(""), emptyList())

        fun fromRawValue(rawValue: String): EntryType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
