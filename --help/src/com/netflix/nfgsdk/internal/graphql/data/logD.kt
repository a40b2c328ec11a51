package com.netflix.nfgsdk.internal.graphql.data

import android.view.View
import android.view.ViewConfiguration
import com.a.c.ParseError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.error as AccountType
import com.netflix.nfgsdk.internal.graphql.data.b.ProfileAvatarDimension
import com.netflix.nfgsdk.internal.graphql.data.c.logIx as RefreshAccountSelections
import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.addContext as RefreshAccountVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import java.io.IOException

/**
 * GraphQL query that fetches the account together with its profiles.
 */
class logD(
  private val avatarDimension: ProfileAvatarDimension,
) : Query<logD.values> {
  private val document: String
    get() = "query RefreshAccount(\$avatarDimension: ProfileAvatarDimension!) { account { __typename ...accountFields } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage avatar(dimension: \$avatarDimension) { url } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } }  fragment accountFields on Account { ownerGuid profiles { __typename ...profileFields } }"

  private val name: String
    get() = "RefreshAccount"

  fun JSONException(): ProfileAvatarDimension = avatarDimension

  override fun id(): String {
    return ""
  }

  override fun document(): String = document

  override fun name(): String = name

  override fun rootField(): CompiledField {
    val _field = CompiledField.Builder(
        name = decodeString(4 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            1 - View.MeasureSpec.getMode(0),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 245, true, "").intern(),
        type = AccountType.type
    ).selections(
        selections = RefreshAccountSelections.values()
    ).build()
    return _field
  }

  override fun adapter(): Adapter<values> = Logger.AccountDataAdapter.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RefreshAccountVariablesAdapter.values(writer, customScalarAdapters, this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is logD) return false
    if (avatarDimension != other.avatarDimension) return false
    return true
  }

  override fun hashCode(): Int {
    var result = avatarDimension.hashCode()
    return result
  }

  override fun toString(): String = "RefreshAccountQuery(avatarDimension=$avatarDimension)"

  class values(
    private val account: NetworkError?,
  ) : Query.Data {
    fun AuthFailureError(): NetworkError? = account

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is values) return false
      if (account != other.account) return false
      return true
    }

    override fun hashCode(): Int = account.hashCode()

    override fun toString(): String = "Data(account=$account)"
  }

  class NetworkError(
    private val __typename: String,
    private val accountFields: AccountFields,
  ) {
    fun values(): String = __typename

    fun NetworkError(): AccountFields = accountFields

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NetworkError) return false
      if (__typename != other.__typename) return false
      if (accountFields != other.accountFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + accountFields.hashCode()
      return result
    }

    override fun toString(): String =
        "Account(__typename=$__typename, accountFields=$accountFields)"
  }

  companion object {
    private const val DECODE_KEY: Int = 143

    /**
     * Decodes an obfuscated string: shifts every char, then rotates the result by [rotation]
     * and reverses it when [reverse] is set.
     */
    private fun decodeString(length: Int, rotation: Int, offset: Int, reverse: Boolean,
        encoded: String): String {
      val chars = encoded.toCharArray()
      return synchronized(ParseError.NetworkError) {
        var decoded = CharArray(length)
        ParseError.values = 0
        while (ParseError.values < length) {
          ParseError.JSONException = chars[ParseError.values]
          decoded[ParseError.values] = ParseError.JSONException + offset
          decoded[ParseError.values] = decoded[ParseError.values] - DECODE_KEY
          ParseError.values++
        }
        if (rotation > 0) {
          ParseError.valueOf = rotation
          val copy = CharArray(length)
          System.arraycopy(decoded, 0, copy, 0, length)
          System.arraycopy(copy, 0, decoded, length - ParseError.valueOf, ParseError.valueOf)
          System.arraycopy(copy, ParseError.valueOf, decoded, 0, length - ParseError.valueOf)
        }
        if (reverse) {
          val reversed = CharArray(length)
          ParseError.values = 0
          while (ParseError.values < length) {
            reversed[ParseError.values] = decoded[length - ParseError.values - 1]
            ParseError.values++
          }
          decoded = reversed
        }
        String(decoded)
      }
    }
  }
}
