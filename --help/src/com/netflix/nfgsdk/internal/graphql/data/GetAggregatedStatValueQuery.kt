package com.netflix.nfgsdk.internal.graphql.data

import android.view.View
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.error
import com.netflix.nfgsdk.internal.graphql.data.fragment.AggregatedStatOutcome as values

/**
 * Query that retrieves an aggregated stat from a remote server.
 * Example:
 * ```
 * query GetAggregatedStatValue($aggregatedStatName: ID!) {
 *   ngpStat_aggregatedStatValue(statDefinitionName: $aggregatedStatName) {
 *     __typename
 *     ...aggregatedStatOutcome
 *   }
 * }
 *
 * fragment aggregatedStatOutcome on NGPStat_StatValueOutcome {
 *   __typename
 *   ... on NGPStat_StatValueSuccess {
 *     statDefinitionName
 *     aggregatedStatValue
 *   }
 *   ... on NGPStat_UnknownStatDefinitionError {
 *     __typename
 *   }
 *   ... on NGPStat_StatValueNotFoundError {
 *     __typename
 *   }
 * }
 * ```
 */
public class GetAggregatedStatValueQuery(
  aggregatedStatName: String
) : Query<GetAggregatedStatValueQuery.Data> {
  public val aggregatedStatName: String = aggregatedStatName
    get() {
      var step = seedIndex + 87
      tick = step % 128
      if (step % 2 != 0) {
        (null as Array<Any>?)!!.size
      }
      step = tick + 63
      seedIndex = step % 128
      if (step % 2 == 0) {
        5 / 0
      }
      return field
    }

  override fun id(): String {
    var step = tick + 63
    seedIndex = step % 128
    step = seedIndex + 119
    tick = step % 128
    if (step % 2 != 0) {
      (null as Array<Any>?)!!.size
    }
    return ""
  }

  override fun name(): String {
    var step = seedIndex + 115
    tick = step % 128
    if (step % 2 != 0) {
      (null as GetAggregatedStatValueQuery?)!!.hashCode()
    }
    step = seedIndex + 1
    tick = step % 128
    if (step % 2 != 0) {
      (null as Array<Any>?)!!.size
    }
    return "GetAggregatedStatValue"
  }

  override fun rootField(): CompiledField {
    val call = error.type
    val name = decrypt("", 4 - View.MeasureSpec.makeMeasureSpec(0, 0))
    val builder = CompiledField.Builder(
      name.intern(), call as CompiledType
    )
    val build = builder.selections(app.graphql.selections2.FragmentSelectionsB.querySelections).build()
    val step = tick + 21
    seedIndex = step % 128
    return build
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    val step = tick + 115
    seedIndex = step % 128
    com.netflix.nfgsdk.internal.graphql.data.d.JSONException.values(writer, customScalarAdapters, this)
    if (step % 2 == 0) {
      (null as GetAggregatedStatValueQuery?)!!.hashCode()
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun adapter(): Adapter<Data> {
    var step = tick + 53
    seedIndex = step % 128
    val adapter = (com.netflix.nfgsdk.internal.graphql.data.d.RetryPolicy.AggregatedStatAdapter as Adapter<Data>).obj()
    step = tick + 47
    seedIndex = step % 128
    if (step % 2 == 0) {
      4 / 0
    }
    return adapter
  }

  public override fun document(): String {
    var step = tick + 31
    seedIndex = step % 128
    step = tick + 63
    seedIndex = step % 128
    if (step % 2 == 0) {
      38 / 0
    }
    return "query GetAggregatedStatValue(\$aggregatedStatName: ID!) { ngpStat_aggregatedStatValue(statDefinitionName: \$aggregatedStatName) { __typename ...aggregatedStatOutcome } }  fragment aggregatedStatOutcome on NGPStat_StatValueOutcome { __typename ... on NGPStat_StatValueSuccess { statDefinitionName aggregatedStatValue } ... on NGPStat_UnknownStatDefinitionError { __typename } ... on NGPStat_StatValueNotFoundError { __typename } }"
  }

  override fun equals(other: Any?): Boolean {
    if (this !== other) {
      if (other !is GetAggregatedStatValueQuery) {
        return false
      }
      if (aggregatedStatName == other.aggregatedStatName) {
        tick = (seedIndex + 19) % 128
        return true
      }
      tick = (seedIndex + 61) % 128
      return false
    }
    seedIndex = (tick + 37) % 128
    return true
  }

  override fun hashCode(): Int {
    var step = tick + 15
    seedIndex = step % 128
    val hashCode = aggregatedStatName.hashCode()
    step = seedIndex + 1
    tick = step % 128
    if (step % 2 != 0) {
      4 / 0
    }
    return hashCode
  }

  override fun toString(): String {
    val text = "GetAggregatedStatValueQuery(aggregatedStatName=" + aggregatedStatName + ')'
    val step = tick + 59
    seedIndex = step % 128
    return text
  }

  public class Data : Query.Data {
    public val ngpStat_aggregatedStatValue: NgpStat_aggregatedStatValue?

    public constructor(ngpStat_aggregatedStatValue: NgpStat_aggregatedStatValue?) {
      this.ngpStat_aggregatedStatValue = ngpStat_aggregatedStatValue
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other is Data != true) {
        return false
      }
      return (other as Data).ngpStat_aggregatedStatValue == this.ngpStat_aggregatedStatValue
    }

    public override fun hashCode(): Int {
      return this.ngpStat_aggregatedStatValue?.hashCode() ?: 0
    }

    public override fun toString(): String {
      return "Data(ngpStat_aggregatedStatValue=" + this.ngpStat_aggregatedStatValue + ')'
    }

  }

  public class NgpStat_aggregatedStatValue {
    public val __typename: String
    public val aggregatedStatOutcome: values

    public constructor(__typename: String, aggregatedStatOutcome: values) {
      this.__typename = __typename
      this.aggregatedStatOutcome = aggregatedStatOutcome
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other is NgpStat_aggregatedStatValue != true) {
        return false
      }
      if ((other as NgpStat_aggregatedStatValue).__typename != this.__typename) {
        return false
      }
      return other.aggregatedStatOutcome == this.aggregatedStatOutcome
    }

    public override fun hashCode(): Int {
      return this.__typename.hashCode() * 31 + this.aggregatedStatOutcome.hashCode()
    }

    public override fun toString(): String {
      return "NgpStat_aggregatedStatValue(__typename=" + this.__typename + ", aggregatedStatOutcome=" + this.aggregatedStatOutcome + ')'
    }

  }

  companion object {
    // Counters that only steer the branch checks in the methods above
    private var seedIndex: Int = 1

    private var tick: Int = 0

    private var keyA: Char = '\u0000'

    private var keyB: Char = '\u0000'

    private var keyC: Char = '\u0000'

    private var keyD: Char = '\u0000'

    init {
      initKeys()
      val step = tick + 103
      seedIndex = step % 128
    }

    private fun initKeys() {
        keyA = '\ua691'
        keyB = '\u05d5'
        keyC = '\ubd8d'
        keyD = '\u7527'
    }

    // Decodes the input two chars at a time with 16 rounds per block, keeping `length` chars
    private fun decrypt(encoded: String, length: Int): String {
        val input = encoded.toCharArray()
        synchronized(com.a.c.VolleyError.NetworkError) {
            val output = CharArray(input.size)
            var round = 0
            com.a.c.VolleyError.JSONException = 0
            val block = CharArray(2)
            while (com.a.c.VolleyError.JSONException < input.size) {
                block[0] = input[com.a.c.VolleyError.JSONException]
                block[1] = input[com.a.c.VolleyError.JSONException + 1]
                var sum = 58224
                while (round < 16) {
                    block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + keyC.code) xor ((block[0].code ushr 5) + keyA.code))).toChar()
                    block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + keyB.code) xor ((block[1].code ushr 5) + keyD.code))).toChar()
                    sum -= 40503
                    round++
                }
                output[com.a.c.VolleyError.JSONException] = block[0]
                output[com.a.c.VolleyError.JSONException + 1] = block[1]
                com.a.c.VolleyError.JSONException += 2
                round = 0
            }
            return String(output, 0, length)
        }
    }

  }

}
