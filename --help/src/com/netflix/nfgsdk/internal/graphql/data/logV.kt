@file:Suppress(
  "ALL"
)

package com.netflix.nfgsdk.internal.graphql.data

import android.widget.ExpandableListView
import com.a.c.VolleyError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.error
import com.netflix.nfgsdk.internal.graphql.data.c.getLogTag
import com.netflix.nfgsdk.internal.graphql.data.d.PublicUsersAdapters
import com.netflix.nfgsdk.internal.graphql.data.d.logWx

/**
 * Equality and hash depend only on userIds, so two queries for the same ids in the same order are
 * interchangeable.
 */
public class logV(
  public val userIds: List<String>,
) : Query<logV.NetworkError> {
  public override fun id(): String =
      "7a9e16a28764fe0e86b4dd3bdb6dfc112ff0a8e464a7044dad655e330baa9514"

  public override fun document(): String =
      "query NgpPublicUsers(\$userIds: [ID!]!) { ngpPublicUsers(userIds: \$userIds) { __typename ... on NGPPublicUser { id publicIdentity { __typename handle { fullHandle } } } ... on NGPPublicUserNotFoundError { __typename userId localizedDescription { value } } ... on NGPPublicUserLookupError { __typename userId localizedDescription { value } } } }"

  public override fun name(): String = "NgpPublicUsers"

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // The variables are written by a separate adapter; it must emit the $userIds list the document
    // declares.
    logWx.JSONException(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<NetworkError> = PublicUsersAdapters.NetworkErrorAdapter.obj()

  public override fun rootField(): CompiledField {
    // The field name is decoded at call time. getPackedPositionGroup(0L) is 0, so the length
    // passed is 4, which keeps all four decoded chars.
    val composite: CompiledField = CompiledField.Builder(
      decrypt("\ubabd\ucaf3\uc174\u33f9", 4 - ExpandableListView.getPackedPositionGroup(0L)).intern(),
      error.type
    ).selections(getLogTag.JSONException()).build()
    return composite
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is logV) {
      return false
    }
    if (this.userIds != other.userIds) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int = this.userIds.hashCode()

  public override fun toString(): String = "NgpPublicUsersQuery(userIds=${this.userIds})"

  public data class NetworkError(
    public val ngpPublicUsers: List<ServerError>?,
  ) : Query.Data {
    public override fun toString(): String = "Data(ngpPublicUsers=$ngpPublicUsers)"
  }

  /**
   * Each list element fills only the on* field whose inline fragment matches __typename; the other
   * two stay null.
   */
  public data class ServerError(
    public val __typename: String,
    public val onNGPPublicUser: ResourceLocationType?,
    public val onNGPPublicUserNotFoundError: ParseError?,
    public val onNGPPublicUserLookupError: NoConnectionError?,
  ) {
    public override fun toString(): String =
        "NgpPublicUser(__typename=$__typename, onNGPPublicUser=$onNGPPublicUser" +
        ", onNGPPublicUserNotFoundError=$onNGPPublicUserNotFoundError" +
        ", onNGPPublicUserLookupError=$onNGPPublicUserLookupError)"
  }

  public data class ResourceLocationType(
    public val id: String,
    public val publicIdentity: Request?,
  ) {
    public override fun toString(): String =
        "OnNGPPublicUser(id=$id, publicIdentity=$publicIdentity)"
  }

  public data class Request(
    public val __typename: String,
    public val handle: JSONException?,
  ) {
    public override fun toString(): String =
        "PublicIdentity(__typename=$__typename, handle=$handle)"
  }

  public data class JSONException(
    public val fullHandle: String?,
  ) {
    public override fun toString(): String = "Handle(fullHandle=$fullHandle)"
  }

  public data class ParseError(
    public val __typename: String,
    public val userId: String,
    public val localizedDescription: values?,
  ) {
    public override fun toString(): String =
        "OnNGPPublicUserNotFoundError(__typename=$__typename, userId=$userId" +
        ", localizedDescription=$localizedDescription)"
  }

  public data class values(
    public val value: String?,
  ) {
    public override fun toString(): String = "LocalizedDescription(value=$value)"
  }

  /**
   * Same shape as ParseError, but a separate type because it comes from a different fragment.
   */
  public data class NoConnectionError(
    public val __typename: String,
    public val userId: String,
    public val localizedDescription: AuthFailureError?,
  ) {
    public override fun toString(): String =
        "OnNGPPublicUserLookupError(__typename=$__typename, userId=$userId" +
        ", localizedDescription=$localizedDescription)"
  }

  public data class AuthFailureError(
    public val value: String?,
  ) {
    public override fun toString(): String = "LocalizedDescription1(value=$value)"
  }

  public companion object {
    private var keyA: Char = '\u0000'
    private var keyB: Char = '\u0000'
    private var keyC: Char = '\u0000'
    private var keyD: Char = '\u0000'

    /**
     * The keys must be set before any decode; the companion initializer runs before rootField can
     * call decrypt.
     */
    init {
      initKeys()
    }

    private fun initKeys() {
      keyA = '\u2c98'
      keyD = '\u6188'
      keyC = '\ue64c'
      keyB = '\u1b74'
    }

    // Decodes a string stored as pairs of chars, 16 rounds per pair
    private fun decrypt(
      encoded: String,
      length: Int,
    ): String {
      val charArray: CharArray = encoded.toCharArray()
      // The loop index lives in the shared field VolleyError.JSONException, so the lock stops
      // concurrent decodes from moving each other's position.
      synchronized(VolleyError.NetworkError) {
        val outCharArray: CharArray = CharArray(charArray.size)
        VolleyError.JSONException = 0
        val result: CharArray = CharArray(2)
        while (VolleyError.JSONException < charArray.size) {
          result[0] = charArray[VolleyError.JSONException]
          result[1] = charArray[VolleyError.JSONException + 1]
          // The key drops by 40503 each round, so after 16 rounds it is 58224 - 16 * 40503 =
          // -589824. This stays within Int, and every toChar() wraps the result modulo 65536.
          var key: Int = 58224
          for (round in 0..15) {
            result[1] = (result[1].code - ((result[0].code + key) xor ((result[0].code shl 4) + keyC.code) xor ((result[0].code ushr 5) + keyA.code))).toChar()
            result[0] = (result[0].code - ((result[1].code + key) xor ((result[1].code shl 4) + keyD.code) xor ((result[1].code ushr 5) + keyB.code))).toChar()
            key -= 40503
          }
          outCharArray[VolleyError.JSONException] = result[0]
          outCharArray[VolleyError.JSONException + 1] = result[1]
          VolleyError.JSONException += 2
        }
        return String(outCharArray, 0, length)
      }
    }
  }
}
