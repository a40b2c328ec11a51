/*
 * Describes the profile-switch mutation to Apollo. The operation takes no variables, so
 * serializeVariables writes nothing, and adapter parses the response into the nested data classes
 * below. The parsed data runs from Data to NgpProfileSwitch, which holds its __typename and
 * nullable success and failure parts. On success it holds the access token, the profile and an
 * optional authenticated user; on failure it holds a reason and an optional localized string.
 * Instances carry no state, which equals and hashCode reflect.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.ProfileSwitchFailureReason
import com.netflix.nfgsdk.internal.graphql.data.b.ProfileSwitchOutcome
import com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa
import com.netflix.nfgsdk.internal.graphql.data.fragment.StringDecoder

/**
 * GraphQL mutation that switches the signed-in account to a profile (ngpProfileSwitch). It takes no
 * variables; its answer is the switch outcome: the new access token and profile, or the failure.
 */
class logI : Mutation<logI.JSONException> {
  override fun id(): String = ""

  override fun document(): String = StringDecoder.decode("")

  override fun name(): String = StringDecoder.decode("")

  override fun rootField(): CompiledField =
      CompiledField.Builder(StringDecoder.decode(""), ProfileSwitchOutcome.type()).build()

  /**
   * obj() wraps the generated data adapter so that Data is read as a JSON object.
   */
  override fun adapter(): Adapter<JSONException> = reinitForVppa.ProfileSwitchAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

  /**
   * All instances are equal because the mutation holds no state; hashCode uses the class, so equal
   * instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other is logI

  override fun hashCode(): Int = logI::class.hashCode()

  /** Data: the ngpProfileSwitch outcome, or null. */
  data class JSONException(private val ngpProfileSwitch: NoConnectionError?) : Mutation.Data {
    fun JSONException(): NoConnectionError? = ngpProfileSwitch
  }

  /** NgpProfileSwitch: its type name and the success or failure part that matches it. */
  data class NoConnectionError(
    private val __typename: String,
    private val onNGPProfileSwitchSuccess: ParseError?,
    private val onNGPProfileSwitchFailure: ServerError?,
  ) {
    fun JSONException(): String = __typename

    /**
     * This is null when the response carried no success part, so callers must check it and
     * NetworkError() to learn which outcome came back.
     */
    fun values(): ParseError? = onNGPProfileSwitchSuccess

    fun NetworkError(): ServerError? = onNGPProfileSwitchFailure
  }

  /** OnNGPProfileSwitchSuccess. */
  data class ParseError(
    private val accessToken: values,
    private val ngpProfile: ResourceLocationType,
    private val ngpAuthenticatedUser: NetworkError?,
  ) {
    fun valueOf(): values = accessToken

    fun JSONException(): ResourceLocationType = ngpProfile

    fun AuthFailureError(): NetworkError? = ngpAuthenticatedUser
  }

  /** AccessToken. */
  data class values(private val token: String) {
    fun NetworkError(): String = token
  }

  /** NgpProfile. */
  data class ResourceLocationType(private val id: String, private val loggingId: String) {
    fun JSONException(): String = id

    fun AuthFailureError(): String = loggingId
  }

  /** NgpAuthenticatedUser. */
  data class NetworkError(private val id: String) {
    fun AuthFailureError(): String = id
  }

  /** OnNGPProfileSwitchFailure. */
  data class ServerError(
    private val reason: ProfileSwitchFailureReason,
    private val localizedString: AuthFailureError?,
  ) {
    fun JSONException(): ProfileSwitchFailureReason = reason

    fun values(): AuthFailureError? = localizedString
  }

  /** LocalizedString. */
  data class AuthFailureError(private val value: String?) {
    /**
     * The value is nullable even when a localizedString object is present, so callers need their
     * own fallback text.
     */
    fun AuthFailureError(): String? = value
  }
}
