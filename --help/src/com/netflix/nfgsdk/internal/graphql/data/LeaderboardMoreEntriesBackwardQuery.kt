package com.netflix.nfgsdk.internal.graphql.data

import android.graphics.Color
import com.a.c.logVx
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.error
import com.netflix.nfgsdk.internal.graphql.data.c.values
import com.netflix.nfgsdk.internal.graphql.data.d.NoConnectionError
import com.netflix.nfgsdk.internal.graphql.data.d.ParseError
import com.netflix.nfgsdk.internal.graphql.data.fragment.Request
import java.io.IOException

data class LeaderboardMoreEntriesBackwardQuery(
  val leaderboardName: kotlin.String,
  val last: kotlin.Int?,
  val before: kotlin.String?
) : Query<LeaderboardMoreEntriesBackwardQuery.Data> {
  companion object {
    const val OPERATION_ID: kotlin.String = ""

    const val OPERATION_DOCUMENT: kotlin.String =
        "query LeaderboardMoreEntriesBackward(${'$'}leaderboardName: ID!, ${'$'}last: Int, ${'$'}before: String) { ngpLeaderboard(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(last: ${'$'}last, before: ${'$'}before) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

    const val OPERATION_NAME: kotlin.String = "LeaderboardMoreEntriesBackward"

    private const val STRING_KEY: kotlin.Long = 6796125773267740877L

    /**
     * Decodes an obfuscated string literal using the shared decoder state in [logVx].
     */
    private fun decodeString(encoded: kotlin.String, seed: kotlin.Int): kotlin.String {
      val chars = encoded.toCharArray()
      synchronized(logVx.NetworkError) {
        logVx.valueOf = seed
        val result = CharArray(chars.size)
        logVx.AuthFailureError = 0
        while (logVx.AuthFailureError < chars.size) {
          val index = logVx.AuthFailureError
          result[index] = ((chars[index].code xor (index * logVx.valueOf)).toLong() xor STRING_KEY)
              .toInt().toChar()
          logVx.AuthFailureError++
        }
        return String(result)
      }
    }
  }

  override fun document(): kotlin.String = OPERATION_DOCUMENT

  override fun id(): kotlin.String = OPERATION_ID

  override fun name(): kotlin.String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NoConnectionError.AuthFailureError(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ParseError.LeaderboardAdapter.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(decodeString("", Color.green(0) + 25087).intern(),
        error.type)
        .selections(values.JSONException())
        .build()
  }

  data class Data(
    val ngpLeaderboard: NgpLeaderboard?
  ) : Query.Data

  data class NgpLeaderboard(
    val __typename: kotlin.String,
    /**
     * NGPLeaderboard
     */
    val onNGPLeaderboard: OnNGPLeaderboard?
  )

  data class OnNGPLeaderboard(
    val name: kotlin.String,
    val moreEntries: MoreEntries?
  )

  data class MoreEntries(
    val __typename: kotlin.String,
    /**
     * NGPLeaderboard_EntriesConnection
     */
    val leaderboardEntries: Request
  )
}
