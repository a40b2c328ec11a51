package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.EnumType
import com.apollographql.apollo3.api.ObjectType

/**
 *
 * Possible types:
 *  - [Logger]
 */
class Logger {
    companion object {
        val type: ObjectType = ObjectType("NGPLeaderboard_NotFoundError")
    }

    enum class State(val rawValue: String) {
        INELIGIBLE("INELIGIBLE"),
        APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),
        TOKEN_INVALID("TOKEN_INVALID"),
        UNKNOWN__("UNKNOWN__");

        companion object {
            val type: EnumType = EnumType("NGPSSOLoginFailureCause")

            fun fromRawValue(rawValue: String): State = values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
