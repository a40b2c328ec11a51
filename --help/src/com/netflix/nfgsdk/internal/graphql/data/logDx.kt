package com.netflix.nfgsdk.internal.graphql.data

import android.text.TextUtils
import com.a.c.`Request$ResourceLocationType` as ResourceLocationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.SubmitStatValueInput as NGPStat_SubmitStatValueInput
import com.netflix.nfgsdk.internal.graphql.data.b.getErrorReporter as NGPStat_SubmitStatValueOutcome
import com.netflix.nfgsdk.internal.graphql.data.c.SubmitStatValuesSelections as SubmitStatsBatchSelections
import com.netflix.nfgsdk.internal.graphql.data.d.StatsArrayAdapter as SubmitStatsBatchVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.d.removeExclusiveContext as SubmitStatsBatchResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.logVDump as StatOutcome

/**
 * GraphQL mutation that submits a batch of stat values.
 */
class logDx(
  private val statsArray: List<NGPStat_SubmitStatValueInput>,
) : Mutation<logDx.JSONException> {
  private val document: String
    get() = "mutation SubmitStatsBatch(\$statsArray: [NGPStat_SubmitStatValueInput!]!) { ngpStat_submitStatValues(data: \$statsArray) { __typename ...statOutcome } }  fragment statOutcome on NGPStat_SubmitStatValueOutcome { __typename ... on NGPStat_SubmitStatValueSuccess { statDefinitionName statValue aggregatedStatValue } ... on NGPStat_UnknownStatDefinitionError { __typename } ... on NGPStat_ArchivedStatDefinitionError { __typename } }"

  private val name: String
    get() = "SubmitStatsBatch"

  fun JSONException(): List<NGPStat_SubmitStatValueInput> = statsArray

  override fun id(): String {
    return ""
  }

  override fun document(): String = document

  override fun name(): String = name

  override fun rootField(): CompiledField {
    val _field = CompiledField.Builder(
        name = decodeString("", 1 - TextUtils.indexOf("", "", 0, 0)).intern(),
        type = NGPStat_SubmitStatValueOutcome.type.notNull().list().notNull()
    ).selections(
        selections = SubmitStatsBatchSelections.rootSelections()
    ).build()
    return _field
  }

  override fun adapter(): Adapter<JSONException> =
      SubmitStatsBatchResponseAdapter.SubmitStatValuesAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SubmitStatsBatchVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is logDx) return false
    if (statsArray != other.statsArray) return false
    return true
  }

  override fun hashCode(): Int {
    var result = statsArray.hashCode()
    return result
  }

  override fun toString(): String = "SubmitStatsBatchMutation(statsArray=$statsArray)"

  class JSONException(
    private val ngpStat_submitStatValues: List<valueOf>,
  ) : Mutation.Data {
    fun valueOf(): List<valueOf> = ngpStat_submitStatValues

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is JSONException) return false
      if (ngpStat_submitStatValues != other.ngpStat_submitStatValues) return false
      return true
    }

    override fun hashCode(): Int = ngpStat_submitStatValues.hashCode()

    override fun toString(): String = "Data(ngpStat_submitStatValues=$ngpStat_submitStatValues)"
  }

  class valueOf(
    private val __typename: String,
    private val statOutcome: StatOutcome,
  ) {
    fun values(): String = __typename

    fun AuthFailureError(): StatOutcome = statOutcome

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is valueOf) return false
      if (__typename != other.__typename) return false
      if (statOutcome != other.statOutcome) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + statOutcome.hashCode()
      return result
    }

    override fun toString(): String =
        "NgpStat_submitStatValue(__typename=$__typename, statOutcome=$statOutcome)"
  }

  companion object {
    private const val DECODE_KEY: Long = -8828279962342190281L

    /**
     * Decodes an obfuscated string; the first four decoded chars are a key block
     * and are not part of the result.
     */
    private fun decodeString(encoded: String, seed: Int): String {
      val chars = encoded.toCharArray()
      return synchronized(ResourceLocationType.AuthFailureError) {
        val decoded = ResourceLocationType.valueOf(DECODE_KEY, chars, seed)
        ResourceLocationType.values = 4
        while (ResourceLocationType.values < decoded.size) {
          ResourceLocationType.valueOf = ResourceLocationType.values - 4
          decoded[ResourceLocationType.values] =
              ((decoded[ResourceLocationType.values].code xor
                  decoded[ResourceLocationType.values % 4].code).toLong() xor
                  (ResourceLocationType.valueOf * DECODE_KEY)).toInt().toChar()
          ResourceLocationType.values++
        }
        String(decoded, 4, decoded.size - 4)
      }
    }
  }
}
