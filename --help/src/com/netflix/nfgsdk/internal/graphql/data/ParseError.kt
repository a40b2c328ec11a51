package com.netflix.nfgsdk.internal.graphql.data

import android.text.TextUtils
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.error

/**
 * Fetches the top entries of a leaderboard.  The leaderboard identifier and the maximum number of
 * leaderboard entries are provided by the caller.
 */
class ParseError(
  val leaderboardName: String,
  val maxEntries: Int
): com.apollographql.apollo3.api.Query<ParseError.Data> {
  companion object {
    /**
     * The GraphQL operation name that should be included in a request.
     */
    const val OPERATION_NAME: String = "LeaderboardTopEntries"

    private var lookupTable: CharArray = CharArray(0)
    private var tableOffset: Int = 40
    private var readBytes: Boolean = true
    private var readChars: Boolean = true

    /**
     * Decodes an obfuscated string by reading its units back to front and mapping each one
     * through the lookup table.
     */
    private fun decode(chars: String?, codes: IntArray?, bytes: String?, shift: Int): String {
      val byteData = bytes?.toByteArray(Charsets.ISO_8859_1)
      val charData = chars?.toCharArray()
      val table = lookupTable
      val offset = tableOffset
      if (readBytes) {
        val length = byteData!!.size
        val result = CharArray(length)
        for (index in 0 until length) {
          result[index] = (table[byteData[length - 1 - index] + shift].code - offset).toChar()
        }
        return String(result)
      }
      if (readChars) {
        val length = charData!!.size
        val result = CharArray(length)
        for (index in 0 until length) {
          result[index] = (table[charData[length - 1 - index].code - shift].code - offset).toChar()
        }
        return String(result)
      }
      val length = codes!!.size
      val result = CharArray(length)
      for (index in 0 until length) {
        result[index] = (table[codes[length - 1 - index] - shift].code - offset).toChar()
      }
      return String(result)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is com.netflix.nfgsdk.internal.graphql.data.ParseError) return false
    if (leaderboardName != other.leaderboardName) return false
    if (maxEntries != other.maxEntries) return false
    return true
  }

  override fun adapter(): com.apollographql.apollo3.api.Adapter<com.netflix.nfgsdk.internal.graphql.data.ParseError.Data> = com.netflix.nfgsdk.internal.graphql.data.d.ParseErrorAdapters.NgpLeaderboardAdapter.obj()

  override fun document(): kotlin.String = "query $OPERATION_NAME(\$leaderboardName: ID!, \$maxEntries: Int!) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name topEntries(first: \$maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

  override fun hashCode(): Int =
      leaderboardName.hashCode() * 31 + maxEntries.hashCode()

  override fun id(): kotlin.String = ""

  override fun name(): kotlin.String = OPERATION_NAME

  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder(
    name =
    decode(null, null, "", 128 + TextUtils.lastIndexOf("", '0'))
    .intern(),
    type = error.type
    ).selections(
    com.netflix.nfgsdk.internal.graphql.data.c.NoConnectionError.valueOf()).build()

  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
    com.netflix.nfgsdk.internal.graphql.data.d.TimeoutError.valueOf(writer, customScalarAdapters,
    this)
  }

  override fun toString(): kotlin.String =
      "LeaderboardTopEntriesQuery(leaderboardName=" +
        "$leaderboardName, maxEntries=$maxEntries)"

  /**
   * Response data of the leaderboard top entries query.
   */
  data class Data(
    val ngpLeaderboard: com.netflix.nfgsdk.internal.graphql.data.ParseError.NgpLeaderboard?
  ) : com.apollographql.apollo3.api.Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (ngpLeaderboard != other.ngpLeaderboard) return false
      return true
    }

    override fun hashCode(): Int = ngpLeaderboard?.hashCode() ?: 0

    override fun toString(): String = "Data(ngpLeaderboard=$ngpLeaderboard)"
  }

  data class NgpLeaderboard(
    val __typename: String,
    val onNGPLeaderboard: com.netflix.nfgsdk.internal.graphql.data.ParseError.OnNGPLeaderboard?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpLeaderboard) return false
      if (__typename != other.__typename) return false
      if (onNGPLeaderboard != other.onNGPLeaderboard) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onNGPLeaderboard?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "NgpLeaderboard(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
  }

  data class OnNGPLeaderboard(
    val name: String,
    val topEntries: com.netflix.nfgsdk.internal.graphql.data.ParseError.TopEntries?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPLeaderboard) return false
      if (name != other.name) return false
      if (topEntries != other.topEntries) return false
      return true
    }

    override fun hashCode(): Int {
      var result = name.hashCode()
      result = 31 * result + (topEntries?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnNGPLeaderboard(name=$name, topEntries=$topEntries)"
  }

  data class TopEntries(
    val __typename: String,
    val leaderboardEntries:
        com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TopEntries) return false
      if (__typename != other.__typename) return false
      if (leaderboardEntries != other.leaderboardEntries) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + leaderboardEntries.hashCode()
      return result
    }

    override fun toString(): String = "TopEntries(__typename=$__typename, leaderboardEntries=$leaderboardEntries)"
  }
}
