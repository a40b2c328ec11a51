package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.EnumType

/**
 * UNKNOWN_ERROR is a value the server sends; UNKNOWN__ only arises from an unrecognised raw
 * string.
 */
enum class LoginFailureCause(val rawValue: String) {
  INCORRECT_USER_LOGIN_ID("INCORRECT_USER_LOGIN_ID"),
  INCORRECT_PHONE_NUMBER("INCORRECT_PHONE_NUMBER"),
  INCORRECT_PASSWORD("INCORRECT_PASSWORD"),
  INACTIVE_SUBSCRIPTION("INACTIVE_SUBSCRIPTION"),
  THROTTLING("THROTTLING"),
  INELIGIBLE("INELIGIBLE"),
  APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  /**
   * An unknown LoginFailureCause.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val enumType: EnumType = EnumType("LoginFailureCause")

    fun type(): EnumType = enumType

    /**
     * Never throws: an unmatched or newly added server cause returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): LoginFailureCause {
      for (cause in values()) {
        if (cause.rawValue == rawValue) {
          return cause
        }
      }
      return UNKNOWN__
    }
  }
}
