package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.netflix.android.volley.VolleyError
import com.netflix.android.volley.logI
import com.netflix.nfgsdk.internal.graphql.data.GetAggregatedStatValueQuery.Data as AggregatedStat
import com.netflix.nfgsdk.internal.graphql.data.GetAggregatedStatValueQuery.NgpStat_aggregatedStatValue as AggregatedStatValue
import com.netflix.nfgsdk.internal.graphql.data.fragment.AggregatedStatOutcomeAdapter.Root as StatFragmentAdapter

/**
 * With the defaults, the timeout goes 2500 to 5000 to 10000 ms on the first two failures. The
 * third failure raises the count to 3 and rethrows, so at most two retries happen.
 */
open class RetryPolicy @JvmOverloads constructor(
    initialTimeoutMs: Int = 2500
) : logI {

    private var currentTimeout: Int = initialTimeoutMs
    private var retryCount: Int = 0
    override fun valueOf(): Int {
        return retryCount
    }

    override fun AuthFailureError(): Int {
        return currentTimeout
    }

    private val maxNumRetries = 2
    private val backoffMultiplier = 1f

    // Prepares for the next retry by applying a backoff to the timeout.
    // @param error The error of the last attempt.
    // @throws VolleyError In the event that the retry could not be performed (for example if we run
    // out of attempts), the passed in error is thrown.
    @Throws(VolleyError::class)
    override fun AuthFailureError(error: VolleyError) {
        // The count and timeout are advanced before the check, so even the call that rethrows
        // leaves them bumped.
        retryCount++
        currentTimeout = (currentTimeout + currentTimeout * backoffMultiplier).toInt()
        if (!hasAttemptRemaining) {
            throw error
        }
    }

    // Returns true if this policy has attempts remaining, false otherwise.
    private val hasAttemptRemaining: Boolean
        get() = retryCount <= maxNumRetries

    /**
     * Shows the hash, the retries used out of those allowed, and the current timeout. The name is
     * that of the runtime subclass.
     */
    override fun toString(): String {
      return String.format(
          javaClass.simpleName + ": %d, %d / %d [%dms]", hashCode(),
          retryCount, maxNumRetries, currentTimeout
      )
    }

    object AggregatedStatAdapter : Adapter<AggregatedStat> {
      private val names = listOf("ngpStat_aggregatedStatValue")
      override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AggregatedStat {
        return read(reader, adapters)
      }
      override fun toJson(
          writer: JsonWriter,
          adapters: CustomScalarAdapters,
          value: AggregatedStat
      ) {
        write(writer, adapters, value)
      }
      fun write(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AggregatedStat
      ) {
        writer.name("ngpStat_aggregatedStatValue")
        // obj(true) buffers the object so TypenameAdapter can rewind it after reading __typename.
        TypenameAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.ngpStat_aggregatedStatValue)
      }

      fun read(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
      ): AggregatedStat {
        // Stays null when the field is absent, giving an AggregatedStat with no value.
        var statValue: AggregatedStatValue? = null
        loop@while (true) {
          when (reader.selectName(names)) {
            0 -> statValue = TypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return AggregatedStat(statValue)
      }
    }

    object TypenameAdapter : Adapter<AggregatedStatValue> {
      private val names = listOf("__typename")
      fun write(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: AggregatedStatValue
      ) {
        // The fragment's fields follow __typename inside the same object, not in a nested one.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        StatFragmentAdapter
            .toJson(writer, customScalarAdapters, value.aggregatedStatOutcome)
      }

      fun read(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
      ): AggregatedStatValue {
        var __typename: String? = null
        loop@while (true) {
          when (reader.selectName(names)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // __typename is required, so parsing fails when it is absent.
        if (__typename == null) {
          throw IllegalStateException("__typename was not found")
        } else {
          // The fragment adapter reads the same object again from its start.
          reader.rewind()
          val fragment = StatFragmentAdapter.fromJson(reader, customScalarAdapters)
          return AggregatedStatValue(__typename, fragment)
        }
      }
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AggregatedStatValue {
      return read(reader, adapters)
    }

    override fun toJson(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        value: AggregatedStatValue
    ) {
      write(writer, adapters, value)
    }

  }


}
