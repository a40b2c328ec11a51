package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.Optional

/**
 * countryCode is Optional, so it can be left absent instead of sent as null.
 */
data class TimeoutError(
  val userLoginId: String,
  val password: String,
  val countryCode: Optional<String>,
) {
  // Reports itself under the GraphQL input name
  override fun toString(): String =
    "LoginCredentials(userLoginId=$userLoginId, password=****, countryCode=$countryCode)"
}
