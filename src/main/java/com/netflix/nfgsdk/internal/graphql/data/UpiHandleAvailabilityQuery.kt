/*
 * Defines a GraphQL query that asks whether a UPI handle is available, with the handle as its only
 * variable. The query runtime calls document() for the query text, serializeVariables to write the
 * handle, adapter() to parse the response into Data, and rootField() for the compiled selection
 * tree. The response is a union: UpiHandleAvailability carries __typename plus one nullable field
 * for each inline fragment in the document.
 */
package com.netflix.nfgsdk.internal.graphql.data

import android.text.TextUtils
import android.widget.ExpandableListView

import com.a.c.NoConnectionError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.error
import com.netflix.nfgsdk.internal.graphql.data.c.logD
import com.netflix.nfgsdk.internal.graphql.data.d.logEvent
import com.netflix.nfgsdk.internal.graphql.data.d.start
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.`Request$ResourceLocationType`

/**
 * handle is bound to $handle, which the document declares as non-null String!.
 */
public data class UpiHandleAvailabilityQuery(
  public val handle: String,
) : Query<UpiHandleAvailabilityQuery.Data> {
  override fun id(): String = ""

  /**
   * Matches the operation name written in document().
   */
  override fun name(): String = "upiHandleAvailability"

  /**
   * Both fragment definitions follow the operation in the same string, so the spreads
   * ...localizedStringFields and ...alertFields can be resolved.
   */
  override fun document(): String =
      "query upiHandleAvailability(\$handle: String!) { upiHandleAvailability(handle: \$handle) { __typename ... on UPIHandleAvailable { localizedDescription { __typename ...localizedStringFields } } ... on UPIHandleUnavailableError { alert { __typename ...alertFields } } } }  fragment localizedStringFields on LocalizedString { __typename value }  fragment alertFields on AlertDialog { title { __typename ...localizedStringFields } message { __typename ...localizedStringFields } errorCode dismissAction { label { __typename ...localizedStringFields } } secondaryAction { label { __typename ...localizedStringFields } } }"

  /**
   * Passes this query to the writer helper, so the handle can be read from it when the variables
   * are written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = logEvent.values(writer, customScalarAdapters, this)

  /**
   * obj() wraps the data adapter so the response is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = start.JSONException.valueOf.obj()

  override fun rootField(): CompiledField {
    // The root field name is built at runtime and interned, and its type comes from a separate
    // helper.
    val builder = CompiledField.Builder(name = decode((51566 - TextUtils.lastIndexOf("", '0', 0)).toChar(), "", "", -1 - ExpandableListView.getPackedPositionChild(0L), "").intern(), type = error.type)
    val field = builder.selections(selections = logD.values()).build()
    return field
  }

  public data class Data(
    public val upiHandleAvailability: UpiHandleAvailability?,
  ) : Query.Data

  /**
   * __typename identifies the concrete union member, and the onX fields hold that member's
   * inline-fragment data.
   */
  public data class UpiHandleAvailability(
    public val __typename: String,
    public val onUPIHandleAvailable: OnUPIHandleAvailable?,
    public val onUPIHandleUnavailableError: OnUPIHandleUnavailableError?,
  )

  public data class OnUPIHandleAvailable(
    public val localizedDescription: LocalizedDescription?,
  )

  public data class LocalizedDescription(
    public val __typename: String,
    public val localizedStringFields: `Request$ResourceLocationType`,
  )

  public data class OnUPIHandleUnavailableError(
    public val alert: Alert?,
  )

  public data class Alert(
    public val __typename: String,
    public val alertFields: AlertFields,
  )

  public companion object {
    /**
     * decodeKey, decodeChar and decodeInt are XORed into every output char, and the last two start
     * at zero.
     */
    private val decodeKey: Long = -809786601744612867

    private var decodeChar: Char = '\u0000'

    private var decodeInt: Int = 0

    // Decodes an obfuscated string literal.
    private fun decode(keyChar: Char, seedText: String, stateText: String, stateOffset: Int, encoded: String): String {
      val input: CharArray = encoded.toCharArray()
      val stateChars: CharArray = stateText.toCharArray()
      val seedChars: CharArray = seedText.toCharArray()
      var result: String
      // The loop index and temporary char live in shared static fields on NoConnectionError, so
      // the lock keeps concurrent calls from overwriting each other's index.
      synchronized(NoConnectionError.AuthFailureError) {
        // The clones let the loop change seed and state without altering the arrays built from the
        // arguments.
        val seed: CharArray = seedChars.clone()
        val state: CharArray = stateChars.clone()
        // Seed and state are indexed up to 3 below, so both need at least four chars.
        seed[0] = (keyChar.code xor seed[0].code).toChar()
        state[2] = (state[2].code + stateOffset).toChar()
        val length: Int = input.size
        val output: CharArray = CharArray(length)
        NoConnectionError.values = 0
        while (NoConnectionError.values < length) {
          // Indices cycle through four slots: i=0 gives mix 2 and target 3, and i=1 gives 3 and 0.
          val mixIndex: Int = (NoConnectionError.values + 2) % 4
          val targetIndex: Int = (NoConnectionError.values + 3) % 4
          // This is a multiply-with-carry step: the remainder mod 65535 becomes the new seed char,
          // and the quotient is carried into state.
          NoConnectionError.NetworkError = ((seed[NoConnectionError.values % 4].code * 32718 + state[mixIndex].code) % 65535).toChar()
          state[targetIndex] = ((seed[targetIndex].code * 32718 + state[mixIndex].code) / 65535).toChar()
          seed[targetIndex] = NoConnectionError.NetworkError
          // Each input char is XORed with the keystream and the fixed values, so the output is as
          // long as the input.
          output[NoConnectionError.values] = (seed[targetIndex].code.toLong() xor input[NoConnectionError.values].code.toLong() xor decodeKey xor decodeInt.toLong() xor decodeChar.code.toLong()).toInt().toChar()
          NoConnectionError.values++
        }
        result = String(output)
      }
      return result
    }
  }
}
